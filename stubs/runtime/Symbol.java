// Stand-in for the parser runtime: a token, or a value on the parse stack.
package runtime;

public class Symbol {
    public int sym, state, left;
    public Object value;

    public Symbol(int sym, int left, Object value) {
        this.sym = sym;
        this.left = left;
        this.value = value;
    }
}
