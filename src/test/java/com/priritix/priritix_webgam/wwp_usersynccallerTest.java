/*
 * Checks that wwp_usersynccaller calls WWPBaseObjects.WWP_UserSync by name and returns its
 * messages, logging the start and end of the call when WWPLogs is T.
 */
package com.priritix.priritix_webgam;

import static org.junit.Assert.assertEquals;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;

import genexus.security.api.genexussecurity.SdtGAMUser;

import org.junit.Test;

public class wwp_usersynccallerTest
{
   /* Through the example's WWPBaseObjects.WWP_UserSync, the application's part. */
   @Test
   public void returnsTheMessagesOfTheApplicationsUserSync( )
   {
      ModelContext context = new ModelContext(wwp_usersynccallerTest.class);
      // WWPLogs=T turns on the debug lines, which begin with the module version, printed once for
      // this session.
      context.getHttpContext().getWebSession().setValue("WWPLogs", "T");
      GXBaseCollection<SdtMessages_Message>[] messages = new GXBaseCollection[1];
      // The collection comes out through an array because the lambda cannot assign a local
      // variable.
      String printed = StandardOutput.of(() -> messages[0] = new wwp_usersynccaller(0, context).executeUdp("INS", new SdtGAMUser(0, context)));
      assertEquals("[{\"Id\":\"WWP_UserSync\",\"Type\":0,\"Description\":\"User synchronized in mode INS\"}]", messages[0].toJSonString(false));
      assertEquals("DEBUG [PririTix_WebGAM.PrintModuleVersion] 16.0.1.5\n"
                   + "DEBUG [PririTix_WebGAM.WWP_UserSyncCaller] Dynamic call start: WWPBaseObjects.WWP_UserSync\n"
                   + "DEBUG [PririTix_WebGAM.WWP_UserSyncCaller] Dynamic call end\n", printed);
   }
}
