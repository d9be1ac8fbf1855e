/*
 * A Spinner that keeps its items as strings in an ArrayAdapter and either shows them itself or
 * hands that adapter to another Spinner it wraps. Objects added, inserted or removed are turned
 * into strings with toString before they reach the adapter. Enabling, the selection listener, the
 * prompt and the selected position all act on the view field. That field is this object or the
 * wrapped Spinner.
 */
package galvatra.android.gui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * ComboBox.
 */
public class Combobox extends Spinner
{   
    /**
     * Holds the item strings; the same adapter feeds whichever Spinner view points to.
     */
    protected ArrayAdapter<CharSequence> adapter;
    /**
     * The Spinner that actually shows the items; it is this object unless a Spinner was passed to
     * the constructor.
     */
    protected Spinner view;


    public Combobox(Spinner view)
    {
        // The context is taken from the wrapped Spinner, which is kept so that the items show in
        // it and enabling and listeners act on it.
        this(view.getContext());
        this.view = view;
        view.setAdapter(adapter);
    }

    public Combobox(Context context)
    {
        super(context);
        // simple_spinner_item draws the closed box and the drop-down resource below draws each row
        // of the open list.
        adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        // Pointing view at this lets the methods below use view in both construction modes.
        view = this;
    }

    public void add(String value)
    {
       adapter.add(value);
    }

    public void add(Object item)
    {
        // The item's toString text is stored, so a null item throws a NullPointerException here.
        add(item.toString());
    }

    public void addAll(List<Object> list)
    {
        for(Object object : list)
        {
            add(object.toString());
        }
    }

    /**
     * Replaces the whole contents: the old items are dropped before the new ones are appended in
     * list order.
     */
    public void set(List<Object> list)
    {
        adapter.clear();
        addAll(list);
    }

    public void insert(String value, int index)
    {
        adapter.insert(value, index);
    }

    public void insert(Object item, int index)
    {
        insert(item.toString(), index);
    }

    public boolean remove(String value)
    {
        // getPosition gives -1 when no equal item exists, so false tells the caller nothing was
        // removed; with duplicates only one entry goes.
        if(adapter.getPosition(value) >= 0)
        {
            adapter.remove(value);
            return true;
        }

        return false;
    }

    public boolean remove(Object item)
    {
        return remove(item.toString());
    }

    public void clear()
    {
        adapter.clear();
    }

    public CharSequence getItem(int position)
    {
        return adapter.getItem(position);
    }

    public ArrayList<CharSequence> getItems()
    {
        // A new list is built, so changing it does not change the adapter.
        ArrayList<CharSequence> items = new ArrayList<CharSequence>();
        for(int i=0; i<adapter.getCount(); i++)
        {
            items.add(adapter.getItem(i));
        }

        return items;
    }

    @Override
    public String toString()
    {
        // Each item is followed by a newline, so items "a" and "b" give "a\nb\n" and no items give
        // an empty string.
        StringBuffer string = new StringBuffer("");
        for(CharSequence charSequence : getItems())
        {
            string.append(charSequence);
            string.append("\n");
        }

        return string.toString();
    }

     @Override
     public void setEnabled(boolean value)
     {
         // Calling view.setEnabled when view is this would call this method again without end, so
         // the superclass does the work instead.
         if(view == this)
         {
             super.setEnabled(value);
         }
         else
         {
             view.setEnabled(value);
         }
     }

     public void setOnItemSelectedListener(View.OnClickListener listener)
     {
         // Adapts a click listener: each selection calls onClick with the parent AdapterView as
         // the clicked view, and clearing the selection does nothing.
         view.setOnItemSelectedListener(new OnItemSelectedListener()
         {
             @Override
             public void onItemSelected(AdapterView<?> parent, View item, int position, long id)
             {
                 listener.onClick(parent);
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent)
             {
             }
         });
     }

     public void setPromptId(String value)
     {
         view.setPrompt(value);
     }

     @Override
     public int getSelectedItemPosition()
     {
         // The same check as in setEnabled keeps this from calling itself when view is this
         // object.
         return view == this ? super.getSelectedItemPosition() : view.getSelectedItemPosition();
     }
}
