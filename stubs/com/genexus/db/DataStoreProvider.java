/* Stand-in for the GeneXus Java runtime: keeps the cursors that a procedure's data-store helper declares. */
package com.genexus.db;

import com.genexus.ModelContext;

public class DataStoreProvider implements IDataStoreProvider
{
   public DataStoreProvider( ModelContext context ,
                             int remoteHandle ,
                             ILocalDataStoreHelper helper ,
                             Object[] buffers )
   {
      this.cursors = helper.getCursors();
   }

   private final Cursor[] cursors ;
}
