// Stands in for Play services' Api: its Client is a connection to one service.
package services.common.api;

public class Api {
    public interface Client {
        void connect();

        boolean isConnected();

        void disconnect();
    }
}
