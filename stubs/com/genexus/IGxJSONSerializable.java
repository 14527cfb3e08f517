/* Stand-in for the GeneXus Java runtime: an item that a collection writes as JSON. */
package com.genexus;

public interface IGxJSONSerializable
{
   String toJSonString( boolean includeState );
}
