import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
* Dibuja los iconos llaveros y la lista de llavero seleccionada con una barra horizontal
* @see Locker
* @see Draw
* @see OpenLocker
*/
class ListDialog extends Dialog implements ActionListener,AdjustmentListener{
	//declaracion de variables
	protected int frameWidth = 50;
	protected int frameHeight = 50;
	public Button b=null;
	public static boolean debug=false;
	/**
	 * Each ListDialog has a canvas and a pointer of its own, so two open lists do not mix.
	 */
	ListCanvas  can=null;
	Locker locker=null;
	private int xpos=100; //posicion x al comenzar el dibujo
	private int ypos=20;  //posicion y a la que dibujara
	int pointer; 
	Vector iconos=null; //vector para guardar todos los iconos
	String id=null; 
	static Hashtable ht=null; 
	private Draw sk = null; 
	private Scrollbar horz; 
	public ReadConfig rc=null; //variable para acceder a la clase que lee la configuracion

	/**
	* constructor de la clase
	* @param title titulo de la ventana
	* @param frameWidth ancho prefijado de la lista de llaveros
	* @param frameHeight alto prefijado de la lista de llaveros
	* @param lock objeto Locker que recibe la casilla elegida
	* @param pointer llavero seleccionado
	* @param parent dialogo que invoco esta clase
	*/
	ListDialog(String title, int frameWidth, int frameHeight, Locker lock, int pointer, Dialog parent){
		super(parent,title);
		this.frameWidth  = frameWidth;
		this.frameHeight = frameHeight;
		// pointer starts as the keyring index and is replaced below by the slot that keyring
		// occupies.
		this.pointer=pointer;
		locker=lock;
		addWindowListener(new miAdaptador());
		rc=new ReadConfig(locker.fichero); 
		Panel botones=new Panel();
		// With two rows and no fixed column count, the five buttons fill three columns, e.g. three
		// on top and two below.
		botones.setLayout(new GridLayout(2,0));
		//creo todos los botones necesarios y los aniado al panel
		botones.add(b=new Button("Atras")); 
		b.addActionListener(this);
		botones.add(b=new Button("Adelante"));
		b.addActionListener(this);
		botones.add(b=new Button("Lista Completa")); 
		b.addActionListener(this);
		botones.add(b=new Button("Aceptar"));
		b.addActionListener(this);
		botones.add(b=new Button("Cerrar"));
		b.addActionListener(this);
		add("South",botones); 
		iconos=new Vector(); 
		//dependiendo de la bandera activa un icono u otro
		if(lock.bflag){ 
			// Here pointer is the parameter, the keyring index, not the field.
			sk = new  ShowPointer( lock.keyrings[pointer].name(),lock.keyrings[pointer].ocupado(),lock.keyrings[pointer].color());

			this.pointer=lock.keyrings[pointer].ocupado();
		}else{
			sk = new  ShowKeyring( lock.keyrings[pointer].name(),lock.keyrings[pointer].ocupado(),lock.keyrings[pointer].color());
			this.pointer=lock.keyrings[pointer].ocupado();
		
		}//fin del else bandera
		// This first icon is never removed, because Atras only acts while xpos is above 100, so
		// iconos is never empty when lastElement is called.
		add(iconos,sk); 
		Panel p=new Panel();
		p.setLayout(new BorderLayout()); 
		can  = new ListCanvas(iconos); 
		//anado iconos lista y barra
		p.add("Center",can);
		horz = new Scrollbar (Scrollbar.HORIZONTAL);
		horz.addAdjustmentListener(this);
		p.add("South",horz); 
		//anado ventana central y panel
		add("Center",p); 
		//ventana
		setSize(frameWidth,frameHeight); 
		setBackground(Color.white);
		setVisible(true);
		//establezco los bordes de la ventana
		can.resetBounds();
	}

	/**
	* pinta el dialogo de tamaqo prefijado al original
	* @param g contexto grafico
	*/
	public void paint(Graphics g) { 
		can.paint(g); 
	}
	
	/**
	* escucha los eventos de la barra para actualizar el posible cambio de las coordenadas
	* @param evt evento de recibimiento
	*/
	public void adjustmentValueChanged(AdjustmentEvent evt) {
            //swith para recoger el evento producido
		switch (evt.getID()) {
                    //identificadores de evento de ajuste
		case AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED: 
		case 602:
		case 603:
		case 604:
		case 605:
                    //mas comprobaciones para verificar la informacion recibida
			if (evt.getAdjustable() == horz) {
                        //modifica x
				can.tx = evt.getValue();
				can.repaint(); }
			break;
		}//fin del switch
	}

	/**
	* metodo que manda comprobar que boton fue pulsado y ejecuta las acciones correspondientes
	* @param evt evento de recibimiento
	*/
	public void actionPerformed(ActionEvent evt) {
		Draw icon;
		Object target = evt.getSource();
                //comprobacion del boton pulsado
		if (target instanceof Button){ 
			// Buttons are told apart by label text only, so renaming a button also needs the
			// matching compareTo changed.
			String label=((Button)target).getLabel();
			//si el label es igual a Adelante ha sido el boton pulsado
			if(label.compareTo("Adelante")==0){
				if(xpos<100){
                                    //si el color del llavero es rojo muestra un mensaje de que hay un error
					if(locker.keyrings[pointer].color().equals(Color.red)){
						MsgDialog msg=new MsgDialog(this,rc.errores.elementAt(8)+locker.keyrings[pointer].name(),locker);
						msg.show();
                                        } else {
						icon=new OpenLocker(xpos,ypos,locker.lug.content(locker.keyrings[pointer].ocupado()),locker.lug.number(locker.keyrings[pointer].ocupado()),locker.lug.key(locker.keyrings[pointer].ocupado()),locker.lug.color(pointer));
						//guardo la informacion de la posicion
						pointer=locker.lug.key(locker.keyrings[pointer].ocupado());
                                            //incremento xpos para que se separen los distintos llaveros
						xpos=xpos+75;
                                            //aniado el icono al vector de iconos
						add(iconos,icon);
                                            //repinto
						can.repaint();
                                    }//fin else que comprueba el color
                                } else{ 
                                    icon=(Draw)iconos.lastElement();
				int pos=icon.number;
                                //si el ultimo icono es el primer elemento del vector y su color es rojo o rojo claro saldra un mensaje de error
				if(icon.equals(iconos.firstElement()) &&(locker.lug.color(pos).equals(Color.red)|| locker.lug.color(pos).equals(Color.red.brighter()))){
						MsgDialog msg=new MsgDialog(this,"No se puede",locker);
						msg.show();
                                        } else {
                                            if(locker.bflag){
                                            	icon=new ShowPointer(xpos,ypos,locker.lug.content(pointer),locker.lug.number(pointer),locker.lug.key(pointer),locker.lug.color(pointer));
                                                // A ShowPointer takes 90 pixels and an OpenLocker
                                                // 75; Atras must subtract the same step, e.g. two
                                                // OpenLocker icons take xpos from 100 to 250 and one
                                                // Atras brings it back to 175.
                                                xpos=xpos+90;
                                                } else {
                                                    icon=new OpenLocker(xpos,ypos,locker.lug.content(pointer),locker.lug.number(pointer),locker.lug.key(pointer),locker.lug.color(pointer));
                                                    xpos=xpos+75;
                                                } //fin else bandera
                                            // Each slot's key names the next slot, so repeated
                                            // Adelante presses walk a chain of slots.
                                            pointer=locker.lug.key(pointer);
                                            add(iconos,icon);
                                            can.repaint();
                                        } //fin else
                                } //fin 1 else
                        } //fin del if adelante
			//si el label es igual a Atras entonces el usuario quiere volver al anterior llavero
			if(label.compareTo("Atras")==0 && xpos>100){
                            //coge el ultimo icono del vector lo elimina formalmente y le quito a xpos lo que anadi para el siguiente icono
                            icon=(Draw)iconos.lastElement();
                            // The removed icon's number becomes the pointer again, so the next
                            // Adelante rebuilds that same icon.
                            pointer=icon.number; 
                            iconos.removeElement(icon);
                            // The step removed depends on the current flag, so it matches the step
                            // added only if bflag has not changed meanwhile.
                            if(locker.bflag){
                                xpos=xpos-90;
                            } else xpos=xpos-75; 
                            can.repaint(); 
                        }
                        //si el label del boton es igual a lista completa entonces el usuario desea ver toda la lista de llaveros
                        if(label.compareTo("Lista Completa")==0){
                            boolean salir=false; 
                            // Each pass follows one link of the chain; the loop stops only once
                            // the last icon's slot is red or light red.
                            while(!salir){ 
                            	if(xpos<100){ 
                                    if(locker.keyrings[pointer].color().equals(Color.red)|| locker.lug.color(pointer).equals(Color.red.brighter())){
                                    MsgDialog msg=new MsgDialog(this,rc.errores.elementAt(8)+locker.keyrings[pointer].name(),locker);
                                    msg.show();
                                } else {
                                    if(locker.bflag){
                                        icon=new ShowPointer(xpos,ypos,locker.lug.content(pointer),locker.lug.number(pointer),locker.lug.key(pointer),locker.lug.color(pointer));
                                        xpos=xpos+90;
                                        } else {
                                            icon=new OpenLocker(xpos,ypos,locker.lug.content(pointer),locker.lug.number(pointer),locker.lug.key(pointer),locker.lug.color(pointer));
                                            xpos=xpos+75;
                                        } 
                                    pointer=locker.lug.key(locker.keyrings[pointer].ocupado());
                                    add(iconos,icon);
                                    can.repaint();
                                }//fin else color
                            	} else { 
                            		if(locker.bflag){
                                        icon=new ShowPointer(xpos,ypos,locker.lug.content(pointer),locker.lug.number(pointer),locker.lug.key(pointer),locker.lug.color(pointer));
                                        xpos=xpos+90;
                                    } else {
                                        icon=new OpenLocker(xpos,ypos,locker.lug.content(pointer),locker.lug.number(pointer),locker.lug.key(pointer),locker.lug.color(pointer));
                                        xpos=xpos+75;
                                    } 
                                pointer=locker.lug.key(pointer);
                                add(iconos,icon);
                                can.repaint();
                           } 
                            icon=(Draw)iconos.lastElement();
                            int pos=icon.number;
                            if(locker.lug.color(pos).equals(Color.red)|| locker.lug.color(pos).equals(Color.red.brighter()))  salir=true; 
                        } //fin del while
                    } //fin del if 
                    
                    if(label.compareTo("Aceptar")==0){ //si el usuario quiere que sea el seleccionado
                        // The last icon shown is the one chosen, so going back with Atras first
                        // changes which slot is set.
                        icon=(Draw)iconos.lastElement(); 
                        int pos=icon.number;  //coge la informacion de la posicion del icono
                        locker.setCasilla(pos); //actualiza la posicion al elegido
                        //sale del dialogo
                        setVisible(false);
                        dispose();
                    }//fin del if Aceptar
                    if(label.compareTo("Cerrar")==0){
                        setVisible(false);
                        dispose();
                    }//fin del if cerrar
                }//fin 1 if
	}//fin metodo actionPerformed

	/**
	* aniade los iconos al vector de iconos
	* @param icons vector de los iconos
	* @param obj iconos de llaveros
	*/
	void add(Vector icons, Object obj) {
		// Adds to the end of the vector, which is the order the icons are drawn and the order
		// Atras removes them in reverse.
		synchronized (icons) {
			icons.addElement(obj);
		}
	}

	//-----metodo windowListener para cerrar ventana-----//
	class miAdaptador extends WindowAdapter{ 
		public void windowClosing(WindowEvent evt){
			if (debug) System.out.println("AnimatorFrame: window destroy");
			// Like Cerrar, closing the window disposes this dialog alone.
			setVisible(false);
			dispose();
		}
	}//clase que escucha si se cierra la ventana
}
