// Stand-in for the service connection of a Play services client: manager is the connection
// manager (hsdp.ServiceConnectionManager) it reports connect and disconnect to.
package billing;

public class ServiceConnectionProxy {
    public Object manager;
}
