/*
 * Modal-style message box: the text goes into the inherited label, and any action event hides the
 * box again.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

final 
class MsgDialog extends LockerDialog{
    

    MsgDialog(Dialog dw, String msg, Locker lock){

	super(dw,"MsgDialog", lock); 

	label1.setText(msg);

	p1.add(label1);

	pack();
    }

    MsgDialog(Frame dw, String msg, Locker lock){

	super(dw,"MsgDialog", lock); 

	label1.setText(msg);

	p1.add(label1);

	pack();
    }

    
public final void actionPerformed(ActionEvent  event) {

         setVisible(false);
     } 
}
