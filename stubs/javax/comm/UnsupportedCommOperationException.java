// Stand-in for javax.comm.UnsupportedCommOperationException (see CommPortIdentifier): declared by
// setSerialPortParams(), never thrown here.
package javax.comm;

public class UnsupportedCommOperationException extends Exception {
}
