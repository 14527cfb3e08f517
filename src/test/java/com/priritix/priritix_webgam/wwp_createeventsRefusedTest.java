/*
 * Checks that wwp_createevents logs an ERROR line, with GAM's errors as JSON, when GAM refuses one
 * of its event subscriptions.
 */
package com.priritix.priritix_webgam;

import static org.junit.Assert.assertEquals;

import com.genexus.ModelContext;

import genexus.security.api.genexussecurity.SdtGAMEventSubscription;

import org.junit.Test;

public class wwp_createeventsRefusedTest
{
   @Test
   public void logsASubscriptionThatGAMRefusesAsAnError( )
   {
      ModelContext context = new ModelContext(wwp_createeventsRefusedTest.class);
      SdtGAMEventSubscription legacy = new SdtGAMEventSubscription(0, context);
      legacy.setgxTv_SdtGAMEventSubscription_Description("Legacy sync");
      legacy.setgxTv_SdtGAMEventSubscription_Event("user-delete");
      legacy.setgxTv_SdtGAMEventSubscription_Classname("com.priritix.wwpbaseobjects.awwp_synchandler");
      legacy.setgxTv_SdtGAMEventSubscription_Methodname("execute");
      // A subscription to user-delete with the same class and method, saved before the call, makes
      // GAM refuse the procedure's own user-delete subscription.
      legacy.save();
      assertEquals("ERROR [PririTix_WebGAM.WWP_CreateEvents] [UserGUID: N/A] GAMEvents: user-delete - User delete, Fail to subscribe: "
                   + "[{\"Id\":\"GAM8\",\"Type\":1,\"Description\":\"Event 'user-delete' is already subscribed by com.priritix.wwpbaseobjects.awwp_synchandler.execute\"}]\n",
                   StandardOutput.of(() -> new wwp_createevents(0, context).execute("com.priritix")));
      // Only two are expected here, where wwp_createeventsTest, with no refusal, finds three.
      assertEquals(2, wwp_createeventsTest.gamSyncSubscriptions(context).size());
   }
}
