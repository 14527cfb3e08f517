/* Stand-in for the GAM API: the domain GAMEvents, with the descriptions of the user events. */
package genexus.security.api.genexussecuritycommon;

import com.genexus.internet.HttpContext;

import java.util.Map;

public final class gxdomaingamevents
{
   public static String getDescription( HttpContext httpContext ,
                                        String key )
   {
      return httpContext.getMessage(domain.getOrDefault(key, ""), "");
   }

   private static final Map<String, String> domain = Map.of("user-insert", "User insert", "user-update", "User update", "user-delete", "User delete");
}
