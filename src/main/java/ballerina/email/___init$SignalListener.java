/*
 * Shutdown-hook thread whose run method calls the module stop sequence in ___init.
 */
package ballerina.email;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
