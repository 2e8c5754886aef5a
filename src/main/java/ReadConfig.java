import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

final
class ReadConfig{
	
	  private static String linea;
	  private static String config="met_english";
	  private static int i;
	  public static Vector  botones;
    public static Vector  errores;
    public static Vector  mensajes;

	
	  ReadConfig(String fichero){
			// Lines before any section header go to botones.
			String tipo="botones"; // si algo falla, asignaremos este tipo.
		
			StringTokenizer st=null;
			// Static vectors, so each construction replaces the lists every dialog reads.
			mensajes=new Vector();
			errores=new Vector();
			botones=new Vector();
		
			// The file is closed however the reading ends.
			try (BufferedReader in = new BufferedReader(new FileReader(fichero))) {
					while((linea = in.readLine()) != null) {
						// Delimiters come back as tokens, so "[mensajes]" yields "[", "mensajes",
						// "]" and switches the section. Other lines, an empty one too, join the
						// current section.
						st = new StringTokenizer(linea,"[]",true);
						if(st.hasMoreTokens() && st.nextToken().compareTo("[")==0) tipo = st.nextToken();
						else{
							if(tipo.compareTo("mensajes")==0) mensajes.addElement(linea);
							else{
								if(tipo.compareTo("botones")==0) botones.addElement(linea);
								else{
									if(tipo.compareTo("errores")==0) errores.addElement(linea);
									else System.err.println("error");
								}
							}
						}
					}
			} catch(IOException e){
			System.out.println("error: " + e);
			}
    	
    }	
    ReadConfig(){
    	this(config);
    }
    
}
