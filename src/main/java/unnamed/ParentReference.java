/*
 * JsonPagedList that keeps a weak link to a parent list so the parent can still be
 * garbage-collected. It ignores parsed items and prints its JSON, or a fixed fallback when there
 * is none.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ParentReference extends JsonPagedList
{
    WeakReference<JsonPagedList> parentRef;

    // Returns a constant and has no side effects.
    private static int noOp()
    {
        return 1;
    }

    public void setParent(JsonPagedList parent)
    {
        noOp();
        if (parent==null){
            parentRef=null;
        }else{
            parentRef=new WeakReference<>(parent);
        }
    }


    public JsonPagedList getParent()
    {
        noOp();
        if (parentRef==null){
            return null;
        }
        // Can return null even after setParent was given a non-null value, once the parent has
        // been collected.
        return parentRef.get();
    }

    @Override
    public void onItemParsed(int index, JSONObject data)
    {

    }

    @Override
    public String toString()
    {
        if (json!=null){
            return json.toString();
        }
        return StringDecoder.decode(StringHelper.decode(""));
    }
}
