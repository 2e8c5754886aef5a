/*
 * Frame titled OUTPUT that shows the inherited text area in a flow layout.
 */
import java.awt.FlowLayout;

final 
class OutputFrame extends InputOutputFrame {
    

    OutputFrame(int width, int height){

      super ("OUTPUT", width, height);
      setLayout(new FlowLayout());
      add(ta);
      init ();

    }				
}
