// Stand-in for the parser runtime: the token source.
package runtime;

import java.io.IOException;

public interface Scanner {
    Symbol nextToken() throws IOException;
}
