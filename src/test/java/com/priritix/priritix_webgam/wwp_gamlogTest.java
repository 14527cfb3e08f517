/*
 * Checks the line that wwp_gamlog prints: severity, topic in brackets, the signed-in user's GUID
 * or N/A, then the message.
 */
package com.priritix.priritix_webgam;

import static org.junit.Assert.assertEquals;

import com.genexus.ModelContext;

import genexus.security.api.genexussecurity.SdtGAMUser;

import org.junit.Test;

public class wwp_gamlogTest
{
   @Test
   public void prefixesTheSignedInUsersGuidOrNA( )
   {
      ModelContext context = new ModelContext(wwp_gamlogTest.class);
      assertEquals("INFO [Topic] [UserGUID: N/A] nobody\n",
                   StandardOutput.of(() -> new wwp_gamlog(0, context).execute((short)10, "nobody", "Topic")));
      // A GUID stored under SIGNED_IN_USER_GUID in the shared session makes the GAM stub see a
      // signed-in user; both calls use the same context.
      context.getHttpContext().getWebSession().setValue(SdtGAMUser.SIGNED_IN_USER_GUID, "0b7c5c7e-3f7a-4f3e-9d2a-1a2b3c4d5e6f");
      assertEquals("INFO [Topic] [UserGUID: 0b7c5c7e-3f7a-4f3e-9d2a-1a2b3c4d5e6f] signed in\n",
                   StandardOutput.of(() -> new wwp_gamlog(0, context).execute((short)10, "signed in", "Topic")));
   }

   @Test
   public void mapsEachLevelToItsSeverity( )
   {
      ModelContext context = new ModelContext(wwp_gamlogTest.class);
      String printed = StandardOutput.of(() -> {
         // 0 and 5 give DEBUG, 10 gives INFO, 15 WARNING, 20 and 30 ERROR, while 25 prints
         // nothing, as the expected text shows.
         for ( short level : new short[] { 0, 5, 10, 15, 20, 30, 25 } )
         {
            new wwp_gamlog(0, context).execute(level, "level " + level, "T");
         }
      });
      assertEquals("DEBUG [T] [UserGUID: N/A] level 0\nDEBUG [T] [UserGUID: N/A] level 5\nINFO [T] [UserGUID: N/A] level 10\n"
                   + "WARNING [T] [UserGUID: N/A] level 15\nERROR [T] [UserGUID: N/A] level 20\nERROR [T] [UserGUID: N/A] level 30\n", printed);
   }
}
