/* The application's part: a short program that uses the module PririTix_WebGAM as a GeneXus web
   application would, against the stand-ins in stubs/ for the GeneXus runtime and the GAM API. */
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;
import com.priritix.priritix_webgam.wwp_gamlog;
import com.priritix.priritix_webgam.wwp_moduleversion;
import com.priritix.priritix_webgam.wwp_webgamlog;

import genexus.security.api.genexussecurity.SdtGAMUser;

public final class Example
{
   public static void main( String[] args )
   {
      ModelContext context = new ModelContext(Example.class);
      WebSession webSession = context.getHttpContext().getWebSession();
      webSession.setValue("WWPLogs", "T");
      /* Signs a user in through the GAM stand-in. */
      webSession.setValue(SdtGAMUser.SIGNED_IN_USER_GUID, "3f2b8c1e-6d4a-4e7b-9a15-2c8d0f6b7e91");

      System.out.println("Module version: " + new wwp_moduleversion(0, context).executeUdp());
      new wwp_webgamlog(0, context).execute("Example started", "Example", false);
      new wwp_webgamlog(0, context).execute("Example error line", "Example", true);
      new wwp_gamlog(0, context).execute((short)10, "Signed-in user's line", "Example");
   }
}
