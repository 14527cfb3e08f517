/* Stand-in for the GeneXus Java runtime: a collection of structured data types. */
package com.genexus;

import java.util.ArrayList;
import java.util.List;

public class GXBaseCollection<T>
{
   public GXBaseCollection( )
   {
   }

   public GXBaseCollection( Class<T> itemClass ,
                            String name ,
                            String namespace ,
                            int remoteHandle )
   {
   }

   public int size( )
   {
      return items.size();
   }

   /* 0-based */
   public T elementAt( int index )
   {
      return items.get(index);
   }

   /* Appends the item when index is 0, else inserts it at that 1-based position. */
   public void add( T item ,
                    int index )
   {
      items.add(index == 0 ? items.size() : index - 1, item);
   }

   /* A JSON array of the items. */
   public String toJSonString( boolean includeState )
   {
      StringBuilder json = new StringBuilder("[");
      for ( T item : items )
      {
         json.append(json.length() > 1 ? "," : "").append(((IGxJSONSerializable)item).toJSonString(includeState));
      }
      return json.append(']').toString();
   }

   private final List<T> items = new ArrayList<>();
}
