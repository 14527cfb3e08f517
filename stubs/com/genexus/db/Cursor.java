/* Stand-in for the GeneXus Java runtime: a cursor that a data-store helper declares (these procedures declare none). */
package com.genexus.db;

public class Cursor
{
}
