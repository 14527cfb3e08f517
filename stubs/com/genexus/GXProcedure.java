/* Stand-in for the GeneXus Java runtime: the base class of the generated procedures. */
package com.genexus;

import com.genexus.internet.HttpContext;

public abstract class GXProcedure
{
   public GXProcedure( int remoteHandle ,
                       ModelContext context ,
                       String location )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
      this.httpContext = context.getHttpContext();
   }

   /* A procedure called by another returns to its caller: there is no application to end here. */
   protected void exitApp( )
   {
   }

   protected int remoteHandle ;
   protected ModelContext context ;
   protected HttpContext httpContext ;
}
