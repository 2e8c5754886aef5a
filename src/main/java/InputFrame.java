/*
 * Builds the command-input window, with a read-only text area on the left and a column of buttons
 * on the right whose labels come from config entries 6 to 19, read through `ReadConfig` from
 * `lock.fichero`. Each click adds generated code to the shared `lock.comandos` string and, for the
 * control-flow buttons, echoes LSD text into `lock.fta1.ta`. Most buttons also open a dialog for
 * their operands, passing the same `Locker`. `Clear` empties both buffers, and `Execute` opens the
 * `ExecuteDialog`.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
Clase que contiene la interfaz para introducir los comandos en el lenguaje LSD.
El Locker se recibe como argumento en el constructor.
*/
final class InputFrame extends InputOutputFrame implements ActionListener {
  private Locker lock = null;
  private Thread at = null;
  private int linea = 0;
  private String[] botones;
  /**
   * Button labels are created and later matched through the same `rc.botones` indices, so the two
   * places must keep the same numbering.
   */
  private ReadConfig rc = null;

  InputFrame(int w, int h, Locker lock) {
    super("INPUT", w, h);
    this.lock = lock;
    add("West", ta);
	
    Panel pbotones = new Panel();
    pbotones.setLayout(new GridLayout(0, 1));
    rc = new ReadConfig(lock.fichero);
    // Indexes 6 to 19 give 14 entries; with 10 and 11 left out, 12 buttons are added.
    for (int i = 6; i < 20; i++) {
		if(!(i == 11 || i == 10)) {//se omiten los botones 10 y 11
			Button b; 
			pbotones.add(b = new Button((String) rc.botones.elementAt(i)));
			b.addActionListener(this);
		}
	}
    add("East", pbotones);
	// Called only after both panels are added, because it packs and shows the frame.
	init();
  }

  public final void actionPerformed(ActionEvent evt) {
    Object o = evt.getSource();
	// The 300 is written as the argument of the `lock.delay` calls in the generated code.
	int pausa = 300;
    if (o instanceof Button) {
        String label = ((Button) o).getLabel();
        // If two config labels have the same text, the first branch in this chain always wins.
        if (label.equals(rc.botones.elementAt(6))) { //Declare
          // The delay text is added to `comandos` before the dialog is even created.
          lock.comandos += "lock.delay( " + pausa + " );\n";
		  DeclareDialog d = new DeclareDialog(this, rc.botones.elementAt(6) + " Dialog", lock);
          d.show();
        }
        else if (label.equals(rc.botones.elementAt(7))) { //New
          lock.comandos += "lock.delay( " + pausa + " );\n";
		  NewDialog nd = new NewDialog(this, rc.botones.elementAt(7) + " Dialog", lock);
          nd.show();
        }
		else if (label.equals(rc.botones.elementAt(8))) { //Open
          lock.comandos += "lock.delay( " + pausa + " ); \n";
		  OpenDialog od = new OpenDialog(this, rc.botones.elementAt(8) + " Dialog", lock);
          od.show();
        }
		else if (label.equals(rc.botones.elementAt(9))) { //Content
          lock.comandos += "lock.delay( " + pausa + " ); \n";
		  ContentDialog cd = new ContentDialog(this, rc.botones.elementAt(9) + " Dialog", lock);
          cd.show();
        }
 		else if (label.equals(rc.botones.elementAt(12))) { //Assign
             lock.comandos += "lock.delay( " + pausa + " );\n";
			 AssignDialog ad = new AssignDialog(this, rc.botones.elementAt(12) + " Dialog", lock);
			 ad.show();
		}
 		else if (label.equals(rc.botones.elementAt(13))) { //Dispose
             lock.comandos += "lock.delay( " + pausa + " );\n";
			 DisposeDialog dd = new DisposeDialog(this, rc.botones.elementAt(13) + " Dialog", lock);
			 dd.show();
		}
 		else if (label.equals(rc.botones.elementAt(14))) { //While
			 // The two appends bracket the `CompareDialog`, which is parented to `lock.fta1`
			 // rather than to this frame.
			 lock.fta1.ta.append("While( ");
             lock.comandos += "while( ";
			 CompareDialog wd = new CompareDialog(lock.fta1, "Compare Dialog", lock);
			 wd.show();
			 lock.fta1.ta.append(" )\n Do\n");
             // The 14 equals the characters echoed: "While( " (7) plus " )\n Do\n" (7).
             lock.comandos += "\n linea+=14;\n";
		}
 		else if (label.equals(rc.botones.elementAt(17))) { //End
			 lock.fta1.ta.append(" END\n");
             
             String cadena = lock.fta1.ta.getText();
             int l;
             // Scans back for the last "END", which is the one just appended, so it stops with `l`
             // at length-2. That makes the generated `linea` equal length-1.
             for(l = cadena.length()-1;l > 0;l--) {
                 if(cadena.charAt(l) == 'D' && cadena.charAt(l-1) == 'N' && cadena.charAt(l-2) == 'E') break;
             }
             lock.comandos += "\n}linea=1+" + l + ";\n";
		}
 		else if (label.equals(rc.botones.elementAt(15))) { //If
			 lock.fta1.ta.append("if ( ");
             lock.comandos += "if ( ";
			 CompareDialog wd = new CompareDialog(lock.fta1, "Compare Dialog", lock);
             wd.show();
			 lock.fta1.ta.append(" )\n Then\n");
             // The 14 here is "if ( " (5) plus " )\n Then\n" (9).
             lock.comandos += "\n linea+=14;\n";
		}
 		else if (label.equals(rc.botones.elementAt(16))) { //Else
             lock.fta1.ta.append(" Else \n");
             
             String cadena = lock.fta1.ta.getText();
             int l;
             // The " Else \n" just appended puts the final 'e' at length-3, where the scan stops.
             // That index plus 2 becomes the new `linea`.
             for(l = cadena.length()-1;l > 0;l--) {
                 if(cadena.charAt(l) == 'e' && cadena.charAt(l-1) == 's' &&
                    cadena.charAt(l-2) == 'l' && cadena.charAt(l-3) == 'E') break;
             }
             // The generated code closes the then-block and opens the else-block.
             lock.comandos += " \n}\n else\n{\n linea=2+" + l + ";\n";
		}
 		else if (label.equals(rc.botones.elementAt(18))) { //Clear
				// The display and `comandos` are cleared together so they stay in step.
				lock.fta1.ta.setText("");
                lock.comandos = "";
		}
 		else if (label.equals(rc.botones.elementAt(19))) { //Execute
				ExecuteDialog ed = new ExecuteDialog(this," Dialog", lock);
                ed.show();
		}
        else {
          if (LockerAnimator.debug) {
            System.out.println("unknown Button label: " + label);
          }
        }
    } else {
      if (LockerAnimator.debug) {
        System.out.println("ActionEvent is not a Button");
      }
    }
  }
}
