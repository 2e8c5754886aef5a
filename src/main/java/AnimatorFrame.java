import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Window with a top row of buttons, a bottom grid of buttons and the drawing canvas in the centre.
 * Button text comes from the configuration file, and clicks are told apart only by that text.
 */
final class AnimatorFrame extends Frame implements ActionListener {

    private int frameWidth = 0;
    private int frameHeight = 0;

    private LockerAnimator xa = null;	// Locker Animator controls this

    private Panel p = null;
    private Panel q = null;
    public AnimatorCanvas ac = null;
    private Thread at = null;	// animator thread, null until created
    private Vector icons = null;
    public Hashtable ht = null;

    private TextField tf = null;
    
    private boolean singleStep = false;
    private Button  singleStepButton = null;

    private final static int LINEAS = 13;
    private ReadConfig rc = null;
    
    AnimatorFrame(int frameWidth, int frameHeight, LockerAnimator xa) {
        super("Locker Metaphor");
        setLayout(new BorderLayout());
		// Build the button panel
		p = new Panel();
		p.setLayout(new FlowLayout());
		
	// Leemos el fichero de configuracion
		// Button labels are read by index from rc.botones. Entries 0, 2 to 9 and 11 to 13 (and 10
		// with -d) must exist, or elementAt throws while the frame is being built.
		rc = new ReadConfig(LockerAnimator.fichero);
		
	// Creamos los botones
		Button b = new Button((String) rc.botones.elementAt(0));
		p.add(b);
		b.addActionListener(this);
		b = new Button((String) rc.botones.elementAt(3));
		p.add(b);
		b.addActionListener(this);
		b = new Button((String) rc.botones.elementAt(4));
		p.add(b);
		b.addActionListener(this);
		b = new Button((String) rc.botones.elementAt(5));
		p.add(b);
		b.addActionListener(this);
		b = new Button((String) rc.botones.elementAt(2));
		p.add(b);
		b.addActionListener(this);
		add("North",p);
		q  = new Panel();
		// Two rows, with the column count derived from the button count. The seven buttons below
		// (eight with -d) give 4 columns.
		q.setLayout(new GridLayout(2,0));
		
		b = new Button((String) rc.botones.elementAt(6));
		q.add(b);
		b.addActionListener(this);
		
		b = new Button((String) rc.botones.elementAt(7));
		q.add(b);
		b.addActionListener(this);
		
		b = new Button((String) rc.botones.elementAt(8));
		q.add(b);
		b.addActionListener(this);
		
		b = new Button((String) rc.botones.elementAt(9));
		q.add(b);
		b.addActionListener(this);
		
		if(LockerAnimator.record)
		{
			b = new Button((String) rc.botones.elementAt(10));
			q.add(b);
			b.addActionListener(this);
		}		

		b = new Button((String) rc.botones.elementAt(11));
		q.add(b);
		b.addActionListener(this);

		b = new Button((String) rc.botones.elementAt(12));
		q.add(b);
		b.addActionListener(this);        

		b = new Button((String) rc.botones.elementAt(13));
		q.add(b);
		b.addActionListener(this);        

        add("South",q);
		// Build the central drawing panel
		icons = new Vector();
		// The canvas and doCommand share this same icons vector, so actions act on what the canvas
		// shows.
		ac = new AnimatorCanvas(icons);
		add("Center", ac);
		ht = new Hashtable();
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.xa = xa;
		setSize(frameWidth, frameHeight);
		setBackground(Color.white);	// set frame creation default
		setVisible(true);
		// Runs after setVisible, once the frame is shown at frameWidth by frameHeight.
		ac.resetBounds();
		if (LockerAnimator.debug) System.out.println("AnimatorFrame: constructor done");
    }

	public void actionPerformed(ActionEvent evt) 
	{
		Object target = evt.getSource();
		if (target instanceof Button) 
		{
			// Dispatch compares the label with configuration entries in this order. If two entries
			// share a label, the first branch below always wins.
			String buttonName = ((Button) target).getLabel();
			if (buttonName.equals(rc.botones.elementAt(0))) 
			{		// start the animation thread
				// A new animator thread is created when none runs, as at first or after Stop.
				if (at == null) 
				{
					at = new Thread(ac);
					at.setPriority(Thread.MAX_PRIORITY);
					// setDaemon must come before start, or Thread throws
					// IllegalThreadStateException. As a daemon it does not keep the JVM alive.
					at.setDaemon(true); 
					at.start();
					if (LockerAnimator.debug) System.out.println("AnimatorFrame: animator thread started");
				}
				xa.startPushed();
			}
			else if (buttonName.equals(rc.botones.elementAt(3))) 
			{		// stop animator thread
				if (at != null) 
				{
					// at is let go, so a later start press creates a new thread.
					at.interrupt();
					at = null;
				}
			}
			else if (buttonName.equals(rc.botones.elementAt(4))) 
			{
				if (at != null) 
				{
					at.interrupt();
				}
				setVisible(false);
				dispose(); 	// close the frame
				xa.quitPushed();
			}						
			else if (buttonName.equals(rc.botones.elementAt(5))) 
			{
				// Ends the whole JVM at once, including the animator thread and any open dialogs.
				System.exit(0);
			}
			else if (buttonName.equals(rc.botones.elementAt(6))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(6));
				titulo.append(" Dialog");
				// Each dialog title is the button label plus " Dialog": label "X" gives "X
				// Dialog". The cast throws ClassCastException if xa is not a Locker.
				DeclareDialog dd=new DeclareDialog(this, titulo.toString(), (Locker)xa);
				dd.show();
			}						
			else if (buttonName.equals(rc.botones.elementAt(7))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(7));
				titulo.append(" Dialog");
				NewDialog nd=new NewDialog(this, titulo.toString(), (Locker)xa);
				nd.show();
			}						
			else if (buttonName.equals(rc.botones.elementAt(8))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(8));
				titulo.append(" Dialog");
				OpenDialog od=new OpenDialog(this, titulo.toString(), (Locker)xa);
				od.show();
			}
			else if (buttonName.equals(rc.botones.elementAt(9))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(9));
				titulo.append(" Dialog");
				ContentDialog cod=new ContentDialog(this, titulo.toString(), (Locker)xa);
				cod.show();
			}						
			else if (buttonName.equals(rc.botones.elementAt(10))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(10));
				titulo.append(" Dialog");
				KeyringDialog krd=new KeyringDialog(this, titulo.toString(), (Locker) xa);
				krd.show();
			}						
			else if (buttonName.equals(rc.botones.elementAt(11))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(11));
				titulo.append(" Dialog");
				CompareDialog crd=new CompareDialog(this, titulo.toString(), (Locker) xa);
				crd.show();
			}						
			else if (buttonName.equals(rc.botones.elementAt(12))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(12));
				titulo.append(" Dialog");
				AssignDialog ad=new AssignDialog(this, titulo.toString(), (Locker) xa);
				ad.show();
			}						
			else if (buttonName.equals(rc.botones.elementAt(13))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(13));
				titulo.append(" Dialog");
				DisposeDialog dpd=new DisposeDialog(this, titulo.toString(), (Locker) xa);
				dpd.show();
			}						
			else if (buttonName.equals(rc.botones.elementAt(2))) 
			{
				StringBuffer titulo = new StringBuffer();
				titulo.append(rc.botones.elementAt(2));
				titulo.append(" Dialog");
				ReadDialog rd=new ReadDialog(this, titulo.toString(), (Locker) xa);
				rd.show();
			}						
			else
				if (LockerAnimator.debug) System.out.println("unknown Button label: " + buttonName);
			}
			else
			{
				if (LockerAnimator.debug) System.out.println("ActionEvent is not a Button");
			}
	}

    /**
     * Invokes a command depending on its class.
     * An AnimatorAction is performed on the canvas; an AnimatorIcon
     * is added to the icon table. In single-step mode the caller
     * then waits until notified.
     *
     * @param c  the AnimatorCommand
     */
    void doCommand(AnimatorCommand c) {
	    if (LockerAnimator.debug) System.out.println("doCommand: command " + c);
		// Commands of any other class only log an error, but still reach the single-step wait
		// below.
		if (c instanceof AnimatorAction) {
		    ((AnimatorAction) c).perform(ac, ht, icons);
		} else if (c instanceof AnimatorIcon) {
		    ((AnimatorIcon) c).add(ht, icons);
		} else {
		    System.err.println("doCommand: illegal command");
		}
		// In single-step mode the caller blocks until another thread calls notify on this frame.
		// An interrupt is ignored and simply ends the wait.
		synchronized (this) {
		    if (singleStep) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
		    }
		}
    }
}
