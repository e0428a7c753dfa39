/*
 * Feeds an ExpandableListView from a list of headers and a map from each header to its child
 * strings. Group and child counts, texts and icons are all looked up by position in these lists.
 * Recycled rows are re-bound with the view-binding class instead of being inflated again. Each
 * bind call resets both the text and the drawable, so a reused row keeps nothing from its previous
 * position. Group icons sit to the left of the header text, and child icons sit above the child
 * text and appear only in the last group.
 */
package com.lordalin.movistar.movistar_tv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lordalin.movistar.databinding.ListRowChildBinding;
import com.lordalin.movistar.databinding.ListRowGroupBinding;

import java.util.HashMap;
import java.util.List;

/**
 * The "Consulta" tab: one group per payment channel (header text with its picture from
 * imagenesGrupo, same order as the headers) and the instructions as children. The partner logos
 * in imagenesHijos go with the children of the last group, one per child.
 */
public class ExpandableListAdapterInfoTv extends BaseExpandableListAdapter {

    /**
     * Used only to get the LayoutInflater that creates new rows.
     */
    private final Context context;
    /**
     * Sets the group order and count; its positions also index imagenesGrupo.
     */
    private final List<String> listDataHeader;
    /**
     * Keyed by the header strings themselves, so equal headers share one child list and a header
     * with no entry shows no children.
     */
    private final HashMap<String, List<String>> listHashMap;
    /**
     * Indexed by child position and read only for the last group; a null or shorter list leaves
     * the remaining children without an icon.
     */
    private final List<Integer> imagenesHijos;
    private final List<Integer> imagenesGrupo;

    public ExpandableListAdapterInfoTv(Context context, List<String> listDataHeader, HashMap<String, List<String>> listHashMap,
                                       List<Integer> imagenesHijos, List<Integer> imagenesGrupo) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listHashMap = listHashMap;
        this.imagenesHijos = imagenesHijos;
        this.imagenesGrupo = imagenesGrupo;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header absent from the map gives null, which counts as zero children instead of
        // throwing.
        List<String> hijos = listHashMap.get(listDataHeader.get(groupPosition));
        return hijos == null ? 0 : hijos.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No null guard here: it relies on being asked only for positions below getChildrenCount,
        // which is zero for an unmapped header.
        return listHashMap.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups; hasStableIds returning false
        // keeps the list from relying on them when data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ListRowGroupBinding binding;
        if (convertView == null) {
            binding = ListRowGroupBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
        } else {
            binding = ListRowGroupBinding.bind(convertView);
        }
        binding.textViewGroup.setText((String) getGroup(groupPosition));
        // Zero means no drawable, so a group without a picture also clears any icon a recycled row
        // still carries.
        int imagen = 0;
        if (imagenesGrupo != null && groupPosition < imagenesGrupo.size()) {
            imagen = imagenesGrupo.get(groupPosition);
        }
        // The first argument is the left drawable.
        binding.textViewGroup.setCompoundDrawablesWithIntrinsicBounds(imagen, 0, 0, 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListRowChildBinding binding;
        if (convertView == null) {
            binding = ListRowChildBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
        } else {
            binding = ListRowChildBinding.bind(convertView);
        }
        binding.textViewChild.setText((String) getChild(groupPosition, childPosition));
        int imagen = 0;
        // Example: with 4 groups only groupPosition 3 gets logos; its child 2 shows
        // imagenesHijos.get(2), and a fifth child past a four-logo list shows none.
        if (groupPosition == getGroupCount() - 1 && imagenesHijos != null && childPosition < imagenesHijos.size()) {
            imagen = imagenesHijos.get(childPosition);
        }
        // The second argument is the top drawable, so the logo sits above the instruction text.
        binding.textViewChild.setCompoundDrawablesWithIntrinsicBounds(0, imagen, 0, 0);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
