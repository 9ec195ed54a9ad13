/*
 * Holds the log writer for a file directory. It starts as the shared no-op writer and, when an id
 * is given, switches to a FileLogWriter on that id's userlog file.
 */
package unnamed;

import java.io.File;

public final class LogHelper {
   public static final NoOpLogWriter NO_OP = new NoOpLogWriter(null);
   public final FileDirectory directory;
   public LogWriter logWriter;

   public LogHelper(FileDirectory directory) {
      this.directory = directory;
      this.logWriter = NO_OP;
   }

   public LogHelper(FileDirectory directory, String id) {
      this(directory);
      LogWriter writer = NO_OP;
      writer.close();
      this.logWriter = writer;
      // A null id leaves logWriter as NO_OP.
      if(id != null) {
         File logFile = directory.resolveFile(id, "userlog");
         this.logWriter = new FileLogWriter(logFile);
      }

   }
}
