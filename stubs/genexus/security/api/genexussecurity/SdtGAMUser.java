/* Stand-in for the GAM API: a GAM user. Nothing in this project signs in, so getid() is the sign-in
   stand-in: the GUID that the web session holds under SIGNED_IN_USER_GUID ("" unless a test or the example set it). */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMUser
{
   public SdtGAMUser( int remoteHandle ,
                      ModelContext context )
   {
      this.context = context;
   }

   public String getid( )
   {
      return context.getHttpContext().getWebSession().getValue(SIGNED_IN_USER_GUID);
   }

   public static final String SIGNED_IN_USER_GUID = "GAMStandIn.SignedInUserGUID";
   private final ModelContext context ;
}
