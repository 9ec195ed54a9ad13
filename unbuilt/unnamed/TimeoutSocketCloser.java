/*
 * Timeout handler for one socket: it wraps a timeout cause in a SocketTimeoutException and closes
 * the socket when asked, logging close failures rather than letting them escape.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * A {@link WaiterNode} that closes a socket when the timeout occurs.
 */
public final class TimeoutSocketCloser extends WaiterNode {
   public final Socket socket;

   public TimeoutSocketCloser(Socket socket) {
      this.socket = socket;
   }

   @Override
   public final IOException toTimeoutException(IOException cause) {
      SocketTimeoutException e = new SocketTimeoutException("timeout");
      // A null cause yields a plain timeout exception with no chained cause.
      if (cause != null) {
         e.initCause(cause);
      }
      return e;
   }

   @Override
   public final void closeSocket() {
      Socket socket = this.socket;

      try {
         socket.close();
      } catch (Exception e) {
         ThreadConfiguration.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } catch (AssertionError e) {
         // An AssertionError is only logged when CopyVariants classifies it as ignorable; any
         // other is rethrown.
         if (!CopyVariants.isIgnorableAssertionError(e)) {
            throw e;
         }

         ThreadConfiguration.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      }
   }
}
