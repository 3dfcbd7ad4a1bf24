// Stand-in for the app's backend: the work one endpoint does.
package stubserver;

public interface Handler {
    Reply handle(Request req) throws Exception;
}
