/* Stand-in for the GeneXus Java runtime: GeneXus.Common.Log, one line on standard output a message. */
package com.genexuscore.genexus.common;

import com.genexus.ModelContext;

public final class SdtLog
{
   public SdtLog( int remoteHandle ,
                  ModelContext context )
   {
   }

   public void debug( String message ,
                      String topic )
   {
      write("DEBUG", message, topic);
   }

   public void info( String message ,
                     String topic )
   {
      write("INFO", message, topic);
   }

   public void warning( String message ,
                        String topic )
   {
      write("WARNING", message, topic);
   }

   public void error( String message ,
                      String topic )
   {
      write("ERROR", message, topic);
   }

   private static void write( String level ,
                              String message ,
                              String topic )
   {
      // Prints every level to standard output, unlike GeneXus Log, which goes through its
      // configured logger.
      System.out.println(level + " [" + topic + "] " + message);
   }
}
