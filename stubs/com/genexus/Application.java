/* Stand-in for the GeneXus Java runtime: the application's data stores. These procedures read no
   table, and the GAM stand-in keeps each change at once, so a commit has nothing more to write. */
package com.genexus;

import com.genexus.db.IDataStoreProvider;

public final class Application
{
   public static void commitDataStores( ModelContext context ,
                                        int remoteHandle ,
                                        IDataStoreProvider dataStoreProvider ,
                                        String objectName )
   {
   }
}
