package com.priritix.priritix_webgam;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/* What a procedure call prints on standard output, where the procedures and SdtLog write. */
final class StandardOutput
{
   static String of( Runnable call )
   {
      PrintStream original = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // Autoflush is on, so every printed line reaches the buffer before toString reads it.
      System.setOut(new PrintStream(printed, true));
      try
      {
         call.run();
      }
      finally
      {
         // This runs even when the call throws, so later tests print to the real output again.
         System.setOut(original);
      }
      return printed.toString();
   }
}
