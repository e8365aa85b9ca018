/*
 * Checks that both parsers, fed a scanner that returns symbol 3 forever, fail with an
 * "Unrecoverable Syntax Error" exception after printing a recovery notice, and that SyntaxParser
 * accepts a fresh Production.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import app.parser.SyntaxParser;
import model.Production;
import parser.ActionParser;
import runtime.Symbol;

public class ParsersTest {
    /**
     * Redirects System.err to a buffer while parse runs and restores it in finally, so a failed
     * assertion cannot leave the stream redirected; the buffer is checked after restoring.
     */
    private static void assertUnrecoverable(ThrowingRunnable parse) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        try {
            assertEquals("Unrecoverable Syntax Error", assertThrows(Exception.class, parse).getMessage());
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().startsWith("Syntax Error, trying to recover and continue parse..."));
    }

    @Test
    public void actionParse() {
        assertUnrecoverable(() -> new ActionParser(() -> new Symbol(3, 0, null)).getParsedValue());
    }

    @Test
    public void syntaxParse() {
        assertUnrecoverable(() -> new SyntaxParser(() -> new Symbol(3, 0, null)).getResult());
    }

    @Test
    public void accepts() throws Exception {
        assertTrue(new SyntaxParser().accepts(new Production()));
    }
}
