import java.awt.Color;
import java.awt.Dialog;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import sun.tools.javac.Main;

/**
 * Keeps up to 15 named keyrings and 12 numbered keys. casilla and casilla1 decide whether an
 * operation acts on a named keyring (0) or on a locker slot (nonzero).
 */
final class Locker extends LockerAnimator
{	// definimos las dimensiones de la ventana principal
	private final static int frameWidth  = 640;
	private final static int frameHeight = 700;

	// definimos la cantidad de keyring que hay en el programa
	public static int numero = 0;
	public static int longitud = 0;

        public static OutputFrame fta = null;
        public static InputFrame fta1 = null;

        public static Luggable lug = null;
        public static Tableable tab = null;

        /**
         * Filled in order from index 0 by DECLARE. Only the first numero entries are valid, and
         * capacity is 15, as created in main.
         */
        public static Keyable keyrings[];

        public static Vector keys;
        /**
         * Indexed by key number 1..12. Index 0 is marked used at startup, so 0 is never drawn and
         * stays free to mean "no key".
         */
        public static boolean used[];

	public static boolean bflag = false;

        // mensajes de la aplicacion
        public static String mensajes[];

        /**
         * Built from the flags in main, e.g. no flags gives "met_english" and -p -s gives
         * "pro_spanish". Passed to the Locker constructor and to ReadConfig.
         */
        public static String fichero = "";
        /**
         * Pasted verbatim into the body of the generated run() method by EXECUTE, so it must hold
         * valid Java statements.
         */
        public static String comandos = "";

        // taquillas de la zona de programacion
	private int casilla = 0;
	/**
	 * casilla stands in for one operand and casilla1 for the other; setCasilla picks which one to
	 * write from orden. COMPARE and ASIGN pair them with different names (see there).
	 */
	private int casilla1 = 0;
        private int orden = 0;

        private static ReadConfig rc = null;

	public Locker()
	{
                // Uses fichero as it is when the constructor runs, so the language prefix and
                // suffix depend on flags already parsed.
                this( frameWidth, frameHeight, fichero );
	}

	public Locker( int frameWidth, int frameHeight, String idioma )
	{
                super( frameWidth, frameHeight, false, idioma );
	}

        // metodo main
	public static void main( String args[] )
	{
		try {
                      int i = 0;

                      boolean vflag = false;
                      boolean pflag = false;
                      boolean sflag = false;
                      boolean iflag = false;
                      boolean oflag = false;

                      String outputfile = "";

	              // Parsing stops at the first argument not starting with "-". Letters can be
	              // combined, e.g. "-ps", because the loop below walks each character.
	              while ( i < args.length && args[ i ].startsWith( "-" ) )
                      {
                              String arg = args[ i++ ];

                              if (arg.equals("-verbose")) 
                              {
                                      System.out.println("verbose mode on");
                                      vflag = true;
                              }
                              else if ( arg.equals( "-output" ) )
                              {
                                      if ( i < args.length )
                                              outputfile = args[ i++ ];
                                      else
                                              System.err.println("-output requires a filename");

                                      if (vflag)
                                              System.out.println( "output file = " + outputfile );
                              }
                              else
                              {
                                      for ( int j = 1; j < arg.length(); j++ )
                                      {
                                              char flag = arg.charAt( j );

                                              switch ( flag )
                                              {
                                                      case 'b': bflag = true;
                                                                break;

                                                      case 'd': record = true;
                                                                break;

                                                      case 'i': iflag = true;
                                                                break;

                                                      case 'o': oflag = true;
                                                                break;

                                                      // -p prepends and -s appends, so the two give the
                                                      // same name in either order. Repeating a letter
                                                      // repeats the prefix or suffix.
                                                      case 'p': fichero = "pro_" + fichero;
                                                                pflag = true;
                                                                break;

                                                      case 's': fichero = fichero + "spanish";
                                                                sflag = true;
                                                                break;

                                                      // Any unknown letter prints usage and exits with
                                                      // status 1, even if earlier letters were valid.
                                                      default:
                                                        System.err.println("Usage: Locker [-p] [-s] [-d]");

                                                        System.err.println( "-p programing]" );
                                                        System.err.println( "-s spanish" );
                                                        System.err.println( "-d doble locker" );
                                                        System.exit(1);
                                                        break;
                                              }

                                      }

                              }

                              if ( i > args.length )
                              {
                                      System.err.println("Usage: Locker [-p] [-s] [-d]");

                                      System.err.println( "-p programing]" );
                                      System.err.println( "-s spanish" );
                                      System.err.println( "-d doble locker" );
                              }
                      }

		      // Defaults are filled in only after all flags are read, so "met_" and "english"
		      // never combine with "pro_" or "spanish".
		      if ( !pflag )
                              fichero =  "met_" + fichero;

		      if ( !sflag )
                              fichero = fichero + "english";

                      // hacemos visibles las dos zonas y instanciamos el objeto 
                      Locker lock = new Locker(700, 500, fichero );

                      // instanciamos el objeto de lectura del fichero de configuracion
                      rc = new ReadConfig( fichero );

                      if ( oflag )
                              fta = new OutputFrame(300,300);

                      if ( iflag )
                              fta1 = new InputFrame(300,300,lock);

		      lock.begin();	//start animation

			// inicializamos los keyrings
			keyrings = new Keyable[ 15 ];

			// inicializamos el vector de llaves
			keys = new Vector( 30 );

			// inicializamos las llaves disponibles
			used = new boolean[ 13 ];
			// Marking 0 as used makes the random draws in NEW and setKEYRING skip it.
			used[ 0 ] = true;

                        // The same bflag picks Keyring or Pointer in DECLARE, so it must not
                        // change after these objects are built.
                        if ( ! bflag )
                        {
			      lug = new Luggage( lock );
			      tab = new Table( lock, keys );
                        }
			else
			{
			      lug = new Memory( lock );
			      tab = new Manager( lock, keys );
                            
                        }

		      lock.end();	//end animation
		} 
                catch(Exception e) {
                      // Without its configuration or its board the program cannot go on.
                      e.printStackTrace();
                      System.exit( 1 );
		}
	}

	// declara un keyring con el nombre que se pasa como parametro
	public void DECLARE( Locker lock, String name )
	{
                // Checks run in this order: non-empty name, length under 8, fewer than 15
                // keyrings, name not already declared. The failures show errores entries 6, 5, 2
                // and 1.
                if ( name.compareTo("") != 0 )
		{
			if ( name.length() < 8 )
			{
				// miramos a ver si caben mas keyrings en el table
				if ( numero < 15 )
				{
					// miramos a ver si existe el keyring
					if ( !existe( name ) )
					{
						// posiciones iniciales de los keyrings 
						float xpos = 0.01f + ( numero % 5 ) * 0.20f;
						// Five keyrings per row. For example, numero 7 is column 2, row 1, giving
						// x = 0.01 + 2*0.20 = 0.41 and y = 0.13 + 1*0.17 = 0.30.
						float ypos = 0.13f + ( numero / 5 ) * 0.17f;

						// elegimos el tipo de keyring segun el flag b
						if ( ! bflag )
							keyrings[ numero++ ] = new Keyring( name, xpos, ypos, lock );
						else
							keyrings[ numero++ ] = new Pointer( name, xpos, ypos, lock );
					}
					else
					{
                                                MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 1 ) + name, lock );
                                                dialog.show();
					}
				}
				else
				{
                                        MsgDialog dialog = new MsgDialog( af, ( String ) rc.errores.elementAt( 2 ), lock );
                                        dialog.show();
				}
			}
			else
			{
                                MsgDialog dialog = new MsgDialog( af, ( String ) rc.errores.elementAt( 5 ), lock );
                                dialog.show();
			}
		}
		else
		{
                        MsgDialog dialog = new MsgDialog( af, ( String ) rc.errores.elementAt( 6 ), lock );
                        dialog.show();
		}
	}

	// asigna una llave libre al keyring que se pasa como parametro
	public void NEW( Locker lock, String name )
	{
		// miramos a ver si es el keyring
		if ( casilla == 0 )
		{
			// With casilla 0 the name picks a keyring. Otherwise the selected slot gets the new
			// key and the name is not looked up.
			int i = 0, num = 0;

			Random random = new Random();

			// Redraws until an unused key comes up, giving up after 1000 tries. When all 12 keys
			// are taken, the cap ends the loop and entry 4 is shown.
			while ( used[ num ] || num == 0 )
			{
				// The remainder is taken before abs, so abs never sees Integer.MIN_VALUE. The
				// range -11..11 maps to 1..12. Key 1 comes only from remainder 0, so it is drawn
				// about half as often as the others.
				num = Math.abs( random.nextInt() % 12 ) + 1;

				// protege de que agote las iteraciones
				if ( ++i == 1000 )
					break;
			}

			if ( i < 1000 )
			{
				// marcamos la llave usada
				used[ num ] = true;

				// buscamos el keyring
				for ( i = 0; i < numero; i++ )
					if ( name.compareTo( keyrings[ i ].name() ) == 0 )
					{
						// devolvemos la llave a la taquilla
						outOfOrder( keyrings[ i ].ocupado(), keyrings[ i ].color() );

						// insertamos la entrada en la tabla 
						tab.copyTableKey( num, name, lock );

						// añadimos la llave en el vector de llaves
						keyrings[ i ].attachKey( num, Color.black, lock );

						break;
					}

				// si no se ha encontrado el keyring
				if ( i >= numero )
				{
					// la llave vuelve a estar libre
					used[ num ] = false;

                                        // Entry 3 is followed by the unknown name. The same
                                        // pattern is used for every failed lookup below.
                                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 3 ) + name, lock );
                                        dialog.show();
				}
			}
			else
			{
                                MsgDialog dialog = new MsgDialog( af, ( String ) rc.errores.elementAt( 4 ), lock );
                                dialog.show();
			}

		}
		else
		{
			int j = 0, key = 0;

			Random random = new Random();

			while ( used[ key ] || key == 0 )
			{
				key = Math.abs( random.nextInt() % 12 ) +1;

				// protege de que agote las iteraciones
				if ( ++j == 1000 )
					break;
			}

			// The slot's old key goes through outOfOrder before set_keyring overwrites it. The
			// slot colour is set before the key is coloured magenta, so magenta is what remains.
			if ( j < 1000 )
			{
				// marcamos como usada
				used[ key ] = true;

				// devolvemos la llave a la taquilla
				outOfOrder( lug.key( casilla ), lug.color( casilla ) );

				// insertamos la entrada en la tabla
				tab.copyTableKey( key, "lockerkeyring", lock );

				// rellenamos la nueva llave
				lug.set_keyring( casilla, key );

				// cogemos esta llave
				lug.get_key( casilla, lug.key( casilla ), this );

				// cambiamos el color de la casilla
				lug.set_color( casilla, lug.color( casilla ) );

                                // cambiamos el color de la llave
                                lug.set_color( casilla, Color.magenta );
			}
			else
			{
                                MsgDialog dialog = new MsgDialog( af, ( String ) rc.errores.elementAt( 4 ), lock );
                                dialog.show();
			}
		}
	}

	// devuelve el contenido del keyring o taquilla
	public String getCONTENT( String name, Locker lock )
	{
		// Returns an empty string when the name is unknown. The name must match a keyring even
		// when casilla is nonzero, although then the slot's content is returned.
		int num = 0, i = 0;

		String ret = "";

		// buscamos este keyring
		for ( i = 0; i < numero; i++ )

			// miramos a ver si es el keyring que queremos
			if ( name.compareTo( keyrings[ i ].name() ) == 0 )
			{
				num = i;
				break;
			}

		// si no se ha encontrado el keyring
		if ( i >= numero )
		{
                        MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(3)+name,lock);
                        dialog.show();

			return ret;
		}

		// miramos si es el keyring
		if ( casilla == 0 )
		{
			// miramos a ver si esta colocado en posicion erronea
			if ( keyrings[ num ].color() == Color.red )
			{
                                MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(8)+name,lock);
                                dialog.show();
			}

			// Reading goes ahead even after the red-position message.
			ret = lug.get_content( keyrings[ num ].ocupado() );
		}
		else
			ret = lug.get_content( casilla );

                return ret;
	}

	// cierra la taquilla
	public void closeCONTENT( String name, Locker lock )
	{
		int num = 0, i = 0;

		// buscamos este keyring
		for ( i = 0; i < numero; i++ )

			// miramos a ver si es el keyring que queremos
			if ( name.compareTo( keyrings[ i ].name() ) == 0 )
			{
				num = i;
				break;
			}

		// si no se ha encontrado el keyring
		if ( i >= numero )
		{
                        MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(3)+name,lock);
                        dialog.show();
		}
		else
		{
			// miramos si es el keyring
			if ( casilla == 0 )
				lug.close_Taquilla( keyrings[ num ].ocupado() );

			else
			{
				lug.close_Taquilla( casilla );
				// Closing a slot resets casilla, so the next call acts on named keyrings again.
				casilla = 0;
			}
		}
	}

	// asigna un nuevo contenido al keyring o taquilla
	public void setCONTENT( String name, String content, Locker lock )
	{
		// When casilla is nonzero, the name is not looked up and the slot's content is set
		// directly.
		int num = 0, i = 0;

		// miramos si es el keyring
		if ( casilla == 0 )
		{
			// buscamos este keyring
			for ( i = 0; i < numero; i++ )
				if ( name.compareTo( keyrings[ i ].name() ) == 0 )
				{
					num = i;
					break;
				}

			// si no se ha encontrado el keyring
			if ( i >= numero )
			{
                                MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(3)+name,lock);
                                dialog.show();
			}
			else
			{
				// miramos a ver si esta colocado en posicion erronea
				if ( keyrings[ num ].color() == Color.red )
				{
                                        MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(8)+name,lock);
                                        dialog.show();
				}

				// ponemos el contenido al keyring
				lug.set_content( keyrings[ num ].ocupado(), content );
			}
		}
		else
			lug.set_content( casilla, content );
	}


	// se pide un link para el keyring
	public void setKEYRING( String name, Locker lock )
	{
		// Draws a free key the same way as NEW, then lowers it in the table and stores it on the
		// keyring's slot or on the selected slot.
		int num = 0, i = 0;

		// miramos si es el keyring
		if ( casilla == 0 )
		{
			// buscamos este keyring
			for ( i = 0; i < numero; i++ )
				if ( name.compareTo( keyrings[ i ].name() ) == 0 )
				{
					num = i;
					break;
				}

			// si no se ha encontrado el keyring
			if ( i >= numero )
			{
                                MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(3)+name,lock);
                                dialog.show();
			}
			else
			{
				// miramos a ver si esta colocado en posicion erronea
				if ( keyrings[ num ].color().equals( Color.red ) )
				{
                                        MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(8)+name,lock);
                                        dialog.show();
				}

				// seleccionamos una llave libre para el nuevo keyring
				int j = 0, key = 0;

				Random random = new Random();

				while ( used[ key ] || key == 0 )
				{
					key = Math.abs( random.nextInt() % 12 ) + 1;

					// protege que agote las iteraciones
					if ( ++j == 1000 )
						break;

				}

				if ( j < 1000 )
					used[ key ] = true;
				else
				{
                                        MsgDialog dialog = new MsgDialog( af, ( String ) rc.errores.elementAt( 4 ), lock );
                                        dialog.show();

					return;
				}

				// miramos a ver si se a encontrado el keyring
				if ( i >= numero )
				{
                                        MsgDialog dialog = new MsgDialog(af,rc.errores.elementAt(3)+name,lock);
                                        dialog.show();
				}

				// dejamos la llave
				tab.lowerKey( key, lock );

				// rellenamos el campo de la llave que va a tener el keyring
				lug.set_keyring( keyrings[ num ].ocupado(), key );
			}

		}
		else
		{
			// seleccionamos una llave libre para el nuevo keyring
			int j = 0, key = 0;

			Random random = new Random();

			while ( used[ key ] || key == 0 )
			{
				key = Math.abs( random.nextInt() % 12 ) + 1;

				// protege que agote las iteraciones
				if ( ++j == 1000 )
					break;

			}

			if ( j < 1000 )
				used[ key ] = true;
			else
			{
                                MsgDialog dialog = new MsgDialog( af, ( String ) rc.errores.elementAt( 4 ), lock );
                                dialog.show();

				return;
			}

			// miramos a ver si se a encontrado el keyring
			if ( i >= numero )
			{
                                MsgDialog dialog = new MsgDialog( af, (String) rc.errores.elementAt(3)+lug.number( casilla), lock );
                                dialog.show();
			}

			// dejamos la llave
			tab.lowerKey( key, lock );

			// rellenamos el campo key
			lug.set_keyring( casilla, key );
		}
	}

	// miramos si los dos keyring o taquilla referencian a la misma llave
	public boolean COMPARE( String name1, String name2, Locker lock )
	{
		// "NIL" maps to key 0, so comparing with NIL is true when the other operand holds no key.
		// primero and segundo stay -1 when a name is not found.
		int uno = -1, dos = -1, primero = -1, segundo = -1;

                boolean resultado = false;

		// buscamos el primer keyring y la taquilla
		for ( int i = 0; i < numero; i++ )
		{
			if ( name1.compareTo( keyrings[ i ].name() ) == 0 )
			{
				uno = keyrings[ i ].ocupado();
				primero = i;
			}

			if ( name2.compareTo( keyrings[ i ].name() ) == 0 )
			{
				dos = keyrings[ i ].ocupado();
				segundo = i;
			}
		}

		// se miran si los parametros que se han pasado tienen errores o no
		if ( name1.compareTo( "NIL" ) == 0 )
			uno = 0;
		else if ( uno == -1 )
                {
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 3 ) + name1, lock );
                        dialog.show();
                }

		if ( name2.compareTo( "NIL" ) == 0 )
			dos = 0;
		else if ( dos == -1 )
                {
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 3 ) + name2, lock );
                        dialog.show();
                }

		// miramos a ver si esta colocado en posicion erronea
		if ( primero >= 0 && keyrings[ primero ].color().equals( Color.red ) && casilla == 0 )
		{
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 8 ) + name1, lock );
                        dialog.show();
		}

		// miramos a ver si esta colocado en posicion erronea
		if ( segundo >= 0 && keyrings[ segundo ].color().equals( Color.red ) && casilla1 == 0 )
		{
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 8 ) + name2, lock );
                        dialog.show();
		}

		// dependiendo de la prueba, comparar uno con dos
		if ( casilla == 0 && casilla1 == 0 && uno == dos && uno != -1 )
			resultado = true;

		// Here casilla replaces name1 and casilla1 replaces name2. Each of the four cases compares
		// key numbers taken from the keyring or from lug.key of the slot.
		if ( casilla == 0 && casilla1 != 0 && uno == lug.key( casilla1 ) )
			resultado = true;

		if ( casilla1 == 0 && casilla != 0 && dos == lug.key( casilla ) )
			resultado = true;

		if ( casilla1 != 0 &&  casilla != 0 && lug.key( casilla1 ) == lug.key( casilla ) )
			resultado = true;

		return resultado;
	}

	// hacemos que el keyring cambie de llave
	public void ASIGN( String name1, String name2, Locker lock )
	{
		// name2 (dos) is the one that changes key; it takes the key held by name1 (uno). Here
		// casilla1 replaces name1 and casilla replaces name2, the reverse of COMPARE. "NIL" as
		// name1 becomes -2, which leads to the detach branches.
		int uno = -1, dos = -1;

		// buscamos el primer keyring y la taquilla
		for ( int i = 0; i < numero; i++ )
		{
			if ( name1.compareTo( keyrings[ i ].name() ) == 0 )
				uno = i;

			if ( name2.compareTo( keyrings[ i ].name() ) == 0 )
				dos = i;
		}

		// se miran si los parametros que se han pasado tienen errores o no
		if ( name1.compareTo( "NIL" ) == 0 )
			uno = -2;
		else if ( uno == -1 )
                {
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 3 ) + name1, lock );
                        dialog.show();
                }

		if ( name2.compareTo( "NIL" ) == 0 )
			dos = -2;
		else if ( dos == -1 )
                {
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 3 ) + name2, lock );
                        dialog.show();
                }

		// miramos a ver si el keyring primero esta colocado en posicion erronea 
		if ( uno >= 0 && keyrings[ uno ].color() == Color.red && casilla1 == 0 )
		{
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 8 )+name1, lock );
                        dialog.show();
		}

		// miramos a ver si el keyring segundo esta colocado en posicion erronea
		if ( dos >= 0 && keyrings[ dos ].color() == Color.red && casilla == 0 )
		{
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 8 )+name2, lock );
                        dialog.show();
		}

		// sin el keyring que da la llave o el que la recibe no se asigna nada
		if ( ( uno == -1 && casilla1 == 0 ) || ( dos < 0 && casilla == 0 ) )
			return;

		// miramos a ver si el keyring tiene llave
		if ( dos >= 0 && keyrings[ dos ].ocupado() != 0 && casilla == 0 )

			// cogemos la llave que anteriormente tenia el keyring
			outOfOrder( keyrings[ dos ].ocupado(), keyrings[ dos ].color() );

		// miramos si se referencia al keyring y taquilla o al reves
		if ( casilla1 == 0 )
		{
			if ( casilla == 0 )
			{
				// copyKey runs before attachKey, while keyrings[uno] still reports the key being
				// copied.
				if ( uno >= 0 )
					keyrings[ uno ].copyKey( keyrings[ dos ].name(), lock );

				if ( uno >= 0 )
					keyrings[ dos ].attachKey( keyrings[ uno ].ocupado(), keyrings[ uno ].color(), lock );
				else
					keyrings[ dos ].deattachKey( lock );
			}

			// si en el primer control se pone el lockerkeyring, el nombre del segundo keyring
			else
			{
				if ( uno >= 0 )
					keyrings[ uno ].copyKey( "lockerkeyring", lock );

				if ( uno >= 0 )
				{
					// cogemos el contenido de la taquilla
					lug.get_content( casilla );

					// cogemos su llave
					outOfOrder( lug.key( casilla ), lug.color( casilla ) );

					// ponemos la llave de la taquilla del segundo keyring a la casilla
					lug.get_key( casilla, keyrings[ uno ].ocupado(), this );

					// ponemos en link de la llave a la taquilla
					lug.set_keyring( casilla, keyrings[ uno ].ocupado() );

					// cambiamos del color de la taquilla
					lug.set_color( casilla, keyrings[ uno ].color() );

                                        // cambiamos el color de la llave
                                        lug.set_color( casilla, Color.magenta );
				}
				else
					lug.set_keyring( casilla, 0 );
			}
		}
		else
		{
			// si en el primer control se pone antes el nombre del segundo keyring, la referencia de la taquilla
			if ( casilla == 0 )
			{
				// The slot casilla1 is the source. Its key and colour are what the target
				// receives.
				lug.copy_keyring( casilla1, keyrings[ dos ].name(), lock );
				lug.get_content( casilla1 );

				if ( dos >= 0 )
					keyrings[ dos ].attachKey( lug.key( casilla1 ), lug.color( casilla1 ), lock );
				else
					keyrings[ dos ].deattachKey( lock );
			}

			// si en el primer control se pone antes la referencia de taquilla, la de la taquilla
			else
			{
				lug.copy_keyring( casilla1, "lockerkeyring", lock );
				lug.get_content( casilla1 );

				if ( dos >= 0 )
				{
					// cogemos el contenido de la taquilla
					lug.get_content( casilla );

					// cogemos su llave
					outOfOrder( lug.key( casilla ), lug.color( casilla ) );

					// ponemos en link de la llave a la taquilla
					lug.set_keyring( casilla, lug.key( casilla1 ) );

					// ponemos la llave de la otra taquilla a la casilla
					lug.get_key( casilla, lug.key( casilla1 ), this );

					// cambiamos del color de la taquilla
					lug.set_color( casilla, lug.color( casilla1 ) );

                                        // cambiamos el color de la llave
					lug.set_color( casilla, Color.magenta );
				}
				else
					lug.set_keyring( casilla, 0 );
			}
		}
	}

	
	// se desentienden de su llave
	public int DISPOSE( String name, Locker lock )
	{
		// Returns the released key number, or 0 when nothing is released: unknown name, red
		// position, or slot path.
		int num = -1, i = 0;

		// miramos si es el keyring
		if ( casilla == 0 )
		{
			// buscamos este keyring
			for ( i = 0; i < numero; i++ )
				if ( name.compareTo( keyrings[ i ].name() ) == 0 )
				{
					num = i;
					break;
				}

			// si no se ha encontrado el keyring
			if ( i >= numero )
			{
                                MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 3 ) + name, lock );
                                dialog.show();
			}
			else
			{
				// miramos a ver si esta colocado en posicion erronea
				if ( keyrings[ num ].color() == Color.red )
				{
                                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 8 ) + name, lock );
                                        dialog.show();

					return 0;
				}
				else
				{
					// se libera la aguja
					keyrings[ num ].copyKey( "free", lock );

					// dejamos la llave de este keyring
					tab.getKey( keyrings[ num ].ocupado(), lock );

					// liberamos la llave del keyring
					keyrings[ num ].free_key( lock );

					// cambiamos el color de la llave de la taquilla
					cambioColor( keyrings[ num ].ocupado(), keyrings[ num ].color() );

					// la llave del keyring se pone libre
					used[ keyrings[ num ].ocupado() ] = false;

                                        return keyrings[ num ].ocupado();
				}
			}
		}
		else
		{
			// miramos a ver si esta fuera de orden la llave de la taquilla
			if ( ! lug.color( casilla ).equals( Color.red.brighter() ) )
			{
				int key = 0;

				// desligamos la llave con la alrgolla
				lug.set_keyring( casilla, key );

				// cambiamos el color de la taquilla 
				cambioColor( lug.key( casilla ), lug.color( casilla ) );

				return key;
			}
			else
                        {
                                MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 8 ) + name, lock );
                                dialog.show();
                        }

                }

		return 0;
	}

	// ejecuta el programa de comandos
	public void EXECUTE()
	{
		// Writes HelloWorld.java to the working directory and compiles it in-process with
		// sun.tools.javac. It then loads HelloWorld.class, calls init(this) and runs it on its
		// own thread. The pasted commands can use the locals lock and linea.
		String file[] = { "HelloWorld.java" };

		try
		{
                        FileWriter javafile = new FileWriter( file[ 0 ] );

			javafile.write( "\nfinal class HelloWorld implements Clase\n" );
			javafile.write( "{ \nprivate Locker lock = null; \n" );
			javafile.write( "public void init( Locker lock ) \n{ \n" );
			javafile.write( "this.lock = lock; \n} \n" );
			javafile.write( "public  void run() { \n" );
			javafile.write( "int linea = 0; \n" );
			javafile.write( "lock.delay( 50 ); \n" );
			javafile.write( comandos );
			javafile.write( "} \n} \n" );
			javafile.close();
		}
		catch( IOException e )
		{
			// sin el fichero no hay programa que compilar
			System.out.println( e );
			return;
		}

		Main compiler = new Main( System.out, "javac" );

		try
		{
			// The class path takes the platform's separator.
			String ops[] = {"-classpath","../dist/metafora.jar" + java.io.File.pathSeparator + ".", file[ 0 ] };

			if ( !compiler.compile( ops ) )
				System.out.println( "Error de compilacion" );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			// Each Execute defines HelloWorld anew beside Locker, so it runs the program just
			// compiled.
			Clase clazz = ( Clase ) java.lang.invoke.MethodHandles.lookup().defineHiddenClass(
				java.nio.file.Files.readAllBytes( java.nio.file.Paths.get( "HelloWorld.class" ) ),
				true ).lookupClass().newInstance();
			clazz.init( this );

			Thread t = new Thread( clazz );
			t.start();
		}
		catch( InstantiationException instex )
		{
			System.out.println( instex );
		}
		catch( IllegalAccessException illaccex )
		{
			System.out.println( illaccex );
		}
		catch( IOException ioex )
		{
			System.out.println( ioex );
		}
	}

	/**
	 * Exact, case-sensitive match over the first numero keyrings.
	 */
	private boolean existe( String name )
	{
		for ( int i = 0; i < numero; i++ )
		{
			if ( name.compareTo( keyrings[ i ].name() ) == 0 )
				return true;
		}

		return false;
	}

	/**
	 * Runs to the larger of numero and 12. Keyrings are indexed from 0 and slots from 1, hence i +
	 * 1. Every keyring and slot holding key is recoloured.
	 */
	private void cambioColor( int key, Color color )
	{
		for ( int i = 0; i < numero || i < 12; i++ )
		{
			if ( i < numero && keyrings[ i ].ocupado() == key )
				keyrings[ i ].setColor( color, this );

			if ( i < 12 && lug.key( i + 1 ) == key )
				lug.set_color( i + 1, color );
		}
	}

	/**
	 * Holders coloured red (keyrings) or red.brighter() (slots) are already out of position and
	 * are skipped. lug.outOfOrder runs only if the holder losing lost is the only one found; the
	 * loop stops at the second one.
	 */
	private void outOfOrder( int lost, Color color )
	{
		int i = 0, found = 0;

		if ( ! color.equals( Color.red ) && ! color.equals( Color.red.brighter() ) )
		{
			while ( found < 2 && ( i < numero || i < 12 ) )
			{
				if ( i < numero && lost == keyrings[ i ].ocupado() && keyrings[ i ].color() != Color.red )
					found++;

				if ( i < 12 && lost == lug.key( i + 1 ) && ! lug.color( i + 1 ).equals( Color.red.brighter() ) )
					found++;

				++i;
			}

			if ( found == 1 )
				lug.outOfOrder( lost, this );
		}
	}

	public void setCasilla( int num )
	{
		// orden chooses the operand: nonzero writes casilla1, zero writes casilla.
		if ( orden != 0 )
			casilla1 = num;
		else
			casilla = num;

		if ( debug )
		{
			System.out.println( "Casilla0: " + casilla );
			System.out.println( "Casilla1: " + casilla1 );
		}
	}

	public void setOrden( int num )
	{
		orden = num;
	}

	public int getCasilla()
	{
                return casilla;
	}

	public int getCasilla1()
	{
		return casilla1;
	}

	public int getOrden()
	{
		return orden;
	}

	/**
	 * Opens a ListDialog for the keyring at index num, parented to owner. An unknown name shows
	 * entry 3 instead.
	 */
	public void READ( String name, Locker lock, Dialog owner )
	{
                int num = 0, i = 0;

		// buscamos este keyring
		for ( i = 0; i < numero; i++ )

			// miramos a ver si es el keyring que queremos
			if ( name.compareTo( keyrings[ i ].name() ) == 0 )
			{
				num = i;
				break;
			}

                if ( i >= numero )
		{
                        MsgDialog dialog = new MsgDialog( af, rc.errores.elementAt( 3 ) + name, lock );
                        dialog.show();
		}
		else
                        new ListDialog( "ListDialog", 400, 200, lock, num, owner );
        }

	// READ de los programas grabados: la lista no tiene dialogo padre
	public void READ( String name, Locker lock )
	{
		READ( name, lock, null );
	}
}
