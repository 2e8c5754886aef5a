/*
 * Extends the one-field dialog with a second label and text field in panel p1. Except in a
 * ContentDialog, the dialog also gets a choice list and a list button with argument 2. Picking an
 * item copies it into the field that matches the choice that fired.
 */
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

abstract class TwoFieldDialog extends OneFieldDialog implements ItemListener {

	Label label2 = new Label();
	TextField field2 = new TextField( 8 );
	Choice choice2;

	TwoFieldDialog( Frame dw, String kindname, Locker l ) {
		super( dw, kindname, l );
		field2.addActionListener(this);
		p1.setLayout( new FlowLayout( FlowLayout.RIGHT ));
		p1.add(label2);
		// A ContentDialog gets no second choice; choice2 stays null there, and its list button
		// takes 1.
		if ( !(this instanceof ContentDialog) ) {
			choice2 = aniadeChoice();
			choice2.addItemListener(this);
			addListButton(150,2);
		} else
			addListButton(150,1);
		p1.add(field2);
	}
	public void itemStateChanged( ItemEvent Ev ) {

// Copies the selected choice item into the matching text field
		Choice c = (Choice)Ev.getSource();
		// Any other source goes to field2, so only choice1 and choice2 may fire.
		if ( choice1 == c )
			field1.setText(choice1.getSelectedItem());
		else
			field2.setText(choice2.getSelectedItem());

	}
}				// end class
