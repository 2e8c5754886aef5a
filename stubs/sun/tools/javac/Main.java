/*
 * Stand-in for the old in-process compiler sun.tools.javac.Main, which no JDK that runs here has.
 * It is not that compiler: it hands the arguments to the JDK's own (javax.tools), so the program
 * needs a JDK, not a bare runtime, for Execute.
 */
package sun.tools.javac;

import java.io.OutputStream;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

public class Main {

    private final OutputStream out;
    private final String program;

    public Main(OutputStream out, String program) {
        this.out = out;
        this.program = program;
    }

    /** Compiles as javac would with these arguments; true when it succeeds. */
    public boolean compile(String[] args) {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        if (compiler == null) {
            new java.io.PrintStream(out, true).println(program + ": no Java compiler in this runtime");
            return false;
        }
        return compiler.run(null, out, out, args) == 0;
    }
}
