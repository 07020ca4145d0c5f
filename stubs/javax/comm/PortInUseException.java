// Stand-in for javax.comm.PortInUseException (see CommPortIdentifier): declared by open(), never thrown here.
package javax.comm;

public class PortInUseException extends Exception {
}
