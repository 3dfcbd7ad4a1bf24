// Stand-in for the app's backend: one part's endpoints. Each class stubserver.endpoints.*Endpoints
// implementing this is found and registered when the server starts.
package stubserver;

public interface Endpoints {
    void register(StubServer server);
}
