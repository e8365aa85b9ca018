// Stand-in for the parser runtime: a table-driven LR parser.
package runtime;

import java.io.IOException;
import java.util.Stack;

public abstract class LRParser {
    private Scanner scanner;
    private final Stack<Symbol> stack = new Stack<>();

    public LRParser() {
    }

    public LRParser(Scanner s) {
        scanner = s;
    }

    public abstract short[][] actionTable();
    public abstract short[][] reduceTable();
    public abstract short[][] gotoTable();
    protected abstract void initActions();
    public abstract Symbol doAction(int actionNum, LRParser parser, Stack stack, int top);
    public abstract int startState();
    public abstract int startProduction();
    public abstract int eofSymbol();
    public abstract int errorSymbol();
    /**
     * Abstract here; CUP's parser gives both error hooks defaults that report the error, and the
     * unrecovered one then throws.
     */
    public abstract void syntaxError(Symbol token);
    public abstract void unrecoveredSyntaxError(Symbol token);

    public void reportError(String message, Symbol token) {
        System.err.println(message + " (symbol " + token.sym + " at " + token.left + ")");
    }

    // As chars: the row count, then each row's length and entries
    protected static short[][] unpackFromStrings(String[] packed) {
        String s = String.join("", packed);
        short[][] table = new short[s.isEmpty() ? 0 : s.charAt(0)][];
        int at = 1;
        for (int r = 0; r < table.length; r++) {
            table[r] = new short[s.charAt(at++)];
            for (int i = 0; i < table[r].length; i++) {
                table[r][i] = (short) s.charAt(at++);
            }
        }
        return table;
    }

    // The top state's entry for sym; rows hold (symbol, entry) pairs
    private int entry(short[][] table, int sym) {
        int state = stack.peek().state;
        for (int i = 0; state < table.length && i < table[state].length; i += 2) {
            if (table[state][i] == sym) {
                return table[state][i + 1];
            }
        }
        return 0;
    }

    // An entry n > 0 names the state n - 1
    private void push(Symbol symbol, int n) {
        symbol.state = n - 1;
        stack.push(symbol);
    }

    public Symbol parse() throws IOException {
        initActions();
        stack.clear();
        push(new Symbol(0, 0, null), startState() + 1);
        Symbol token = scanner.nextToken();
        while (true) {
            int act = entry(actionTable(), token.sym);
            if (act > 0) {
                push(token, act);
                token = scanner.nextToken();
            } else if (act < 0) {
                int production = -act - 1;
                Symbol lhs = doAction(production, this, stack, stack.size() - 1);
                if (production == startProduction()) {
                    return lhs;
                }
                short[] rule = reduceTable()[production];
                stack.setSize(stack.size() - rule[1]);
                push(lhs, entry(gotoTable(), rule[0]));
            } else {
                syntaxError(token);
                // Recovery resumes once the lookahead has any action after the error symbol; CUP's
                // runtime also requires the next few tokens (error_sync_size, three by default) to
                // parse first.
                while (!stack.isEmpty() && entry(actionTable(), errorSymbol()) <= 0) {
                    stack.pop();
                }
                if (!stack.isEmpty()) {
                    push(new Symbol(errorSymbol(), token.left, null), entry(actionTable(), errorSymbol()));
                    while (entry(actionTable(), token.sym) == 0 && token.sym != eofSymbol()) {
                        token = scanner.nextToken();
                    }
                }
                if (stack.isEmpty() || entry(actionTable(), token.sym) == 0) {
                    unrecoveredSyntaxError(token);
                    return null;
                }
            }
        }
    }
}
