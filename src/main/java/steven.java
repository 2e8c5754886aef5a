/**
 * Prints a greeting from a main that takes no arguments.
 */
public class steven {

	public void main()
	{
	System.out.println ("Hello world!" );
	}

}
