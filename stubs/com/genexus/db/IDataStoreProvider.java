/* Stand-in for the GeneXus Java runtime: what a procedure's data stores are reached through. */
package com.genexus.db;

public interface IDataStoreProvider
{
}
