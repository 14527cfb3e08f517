/*
 * Checks wwp_webgamlog. It prints nothing unless the session's WWPLogs is T. Otherwise it prints
 * one DEBUG or ERROR line per call, chosen by the third argument, and prints the module version
 * once per session before the first line.
 */
package com.priritix.priritix_webgam;

import static org.junit.Assert.assertEquals;

import com.genexus.ModelContext;

import org.junit.Test;

public class wwp_webgamlogTest
{
   /**
    * Each call makes a new context, and so a new web session.
    */
   private static ModelContext session( String wwpLogs )
   {
      ModelContext context = new ModelContext(wwp_webgamlogTest.class);
      context.getHttpContext().getWebSession().setValue("WWPLogs", wwpLogs);
      return context;
   }

   @Test
   public void logsNothingUnlessWWPLogsIsOn( )
   {
      ModelContext context = session("F");
      // With F, even an error line is suppressed.
      assertEquals("", StandardOutput.of(() -> new wwp_webgamlog(0, context).execute("hidden", "Caller", true)));
   }

   @Test
   public void logsTheVersionOncePerSessionBeforeTheFirstLine( )
   {
      ModelContext context = session("T");
      String printed = StandardOutput.of(() -> {
         new wwp_webgamlog(0, context).execute("first", "Caller", false);
         new wwp_webgamlog(0, context).execute("second", "Caller", true);
      });
      assertEquals("DEBUG [PririTix_WebGAM.PrintModuleVersion] 16.0.1.5\nDEBUG [Caller] first\nERROR [Caller] second\n", printed);
      // A second context is a new session, so the version line appears again.
      ModelContext otherSession = session("T");
      assertEquals("DEBUG [PririTix_WebGAM.PrintModuleVersion] 16.0.1.5\nDEBUG [Caller] third\n",
                   StandardOutput.of(() -> new wwp_webgamlog(0, otherSession).execute("third", "Caller", false)));
   }
}
