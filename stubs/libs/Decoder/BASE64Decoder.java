// Stand-in for the BASE64Decoder class of the old "Decoder" package, which Maven Central does not serve:
// only the members this app calls, done with java.util.Base64.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {
    /** Decodes Base64 text; line breaks and other whitespace are ignored. */
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid Base64 text", e);
        }
    }
}
