// Moved unchanged out of src/main/java/remove/bg/eraser/billing/BillingActivity.java: the body of onDestroy, which is
// the Play Billing library's BillingClient.endConnection() inlined under other names, and the imports only it used.
// The built BillingActivity.onDestroy calls the real BillingClient.endConnection() instead. Not compiled.
package remove.bg.eraser.billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.u528;
import com.google.android.gms.internal.play_billing.u783;

import java.util.concurrent.ExecutorService;

import unnamed.BillingServiceConnection;
import unnamed.EventLogger;
import unnamed.LoggerFactory;
import unnamed.PurchasesReceiver;
import unnamed.ReceiverRegistry;
import unnamed.BillingConnector;
import unnamed.BillingClientImpl;
import unnamed.EventLoggerImpl;

/**
 * Only onDestroy is declared here; the fields and interface methods it relies on are not part of
 * this class body.
 */
public class BillingActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener, BillingStateListener, ProductDetailsListener {

    /**
     * Releases the billing client only when a connector exists and its client is ready; otherwise
     * nothing is released and the connector keeps its client.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingConnector connector = billingManager;
        if (connector != null) {
            // The cast assumes the client is a BillingClientImpl; any other type throws
            // ClassCastException before anything is released.
            BillingClientImpl client = (BillingClientImpl) connector.client;
            if (client != null && client.isReady()) {
                // Ends the client connection: logs the event, releases the receivers and unbinds the service
                BillingClientImpl billingClient = (BillingClientImpl) connector.client;
                EventLogger eventLogger = billingClient.eventLogger;
                u783 event = LoggerFactory.createEvent(12);
                ((EventLoggerImpl) eventLogger).logEvent(event);
                // Every release step runs inside one try: an exception at any step skips the steps
                // after it, is swallowed, and the finally block still sets the state.
                try {
                    if (billingClient.receiverRegistry != null) {
                        ReceiverRegistry registry = billingClient.receiverRegistry;
                        PurchasesReceiver receiver = registry.receiver;
                        Context context = registry.context;
                        // Each receiver is locked so that its registered flag and the unregister
                        // call change together; clearing the flag keeps a second pass from
                        // unregistering again, which would throw IllegalArgumentException.
                        synchronized (receiver) {
                            if (receiver.registered) {
                                context.unregisterReceiver(receiver);
                                receiver.registered = false;
                            } else {
                                int i = u528.Ϳ;
                            }
                        }
                        PurchasesReceiver secondaryReceiver = registry.secondaryReceiver;
                        synchronized (secondaryReceiver) {
                            if (secondaryReceiver.registered) {
                                context.unregisterReceiver(secondaryReceiver);
                                secondaryReceiver.registered = false;
                            } else {
                                int i = u528.Ϳ;
                            }
                        }
                    }
                    if (billingClient.serviceConnection != null) {
                        BillingServiceConnection connection = billingClient.serviceConnection;
                        Object lock = connection.lock;
                        // Listener and disconnected flag change under the connection's lock, so
                        // code holding the same lock sees both changes together.
                        synchronized (lock) {
                            connection.listener = null;
                            connection.disconnected = true;
                        }
                    }
                    // Unbinding needs both the connection and the service; the connection is
                    // nulled afterwards so it is never unbound twice, while the service is nulled
                    // in every case.
                    if (billingClient.serviceConnection != null && billingClient.service != null) {
                        u528.ԫ("BillingClient", "Unbinding from service.");
                        billingClient.context.unbindService(billingClient.serviceConnection);
                        billingClient.serviceConnection = null;
                    }
                    billingClient.service = null;
                    ExecutorService executor = billingClient.executor;
                    if (executor != null) {
                        // shutdownNow interrupts running tasks and drops queued ones; nulling the
                        // field leaves no executor for later work.
                        executor.shutdownNow();
                        billingClient.executor = null;
                    }
                } catch (Exception e) {
                    int i = u528.Ϳ;
                } finally {
                    // The state is set even when a release step threw.
                    billingClient.state = 3;
                }
                // With the client null, a later onDestroy on this connector finds no client and
                // does nothing.
                connector.client = null;
                connector.callback = null;
            }
        }
    }
}
