/* Stand-in for the GeneXus Java runtime: a procedure's data-store helper, which declares its cursors. */
package com.genexus.db;

public interface ILocalDataStoreHelper
{
   Cursor[] getCursors( );
}
