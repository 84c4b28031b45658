// Stands in for Guidewire PolicyCenter.
package gw.pl.exception;

public class GWLifecycleException extends Exception {
}
