// Stands in for Play services' ClientSettings: the account and scopes a client connects with (none here).
package services.common.internal;

public class ClientSettings {
}
