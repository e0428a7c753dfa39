/*
 * Shows a frequently-asked-questions screen as an expandable list, with each question as a group
 * and its answer as the single child. onCreateView inflates the layout, calls getData for ten
 * question-to-answer pairs built from string resources, and takes the group titles from the map's
 * keys. It then hands both to ExpandableListViewAdapter. Because getData returns a LinkedHashMap,
 * the groups appear in question1 to question10 order. When the fragment detaches, it sets the
 * title on HomeActivity's static toolbar.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.ExpandableListViewAdapter;
import com.lordalin.movistar.dominio.Question;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FrequentsQuestionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FrequentsQuestionsFragment extends Fragment {

    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    /**
     * Group titles in display order, copied from the keys of expandableListDetail.
     */
    List<String> expandableListTitle;
    /**
     * Maps each question text to a one-element list holding its answer.
     */
    HashMap<String, List<String>> expandableListDetail;

    public FrequentsQuestionsFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with the empty constructor.
     */
    public static FrequentsQuestionsFragment newInstance(int position, boolean userAppLoadKey, ArrayList<Question> lista) {
        return new FrequentsQuestionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_frequent_questions, container, false);

        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        // getData must run before the title list is built, since the titles are taken from its
        // keys.
        expandableListDetail = getData();
        // Because getData's LinkedHashMap iterates keys in insertion order, this list runs
        // question1 to question10, matching the order the adapter receives.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandableListAdapter = new ExpandableListViewAdapter(getActivity(), expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Writes to the static toolbar of HomeActivity each time this fragment detaches.
        HomeActivity.toolbar.setTitle("Clave de Operaciones Especiales");
    }

    /**
     * Declared as HashMap but built as a LinkedHashMap so the insertion order below is kept. If
     * two question strings resolve to the same text, the later put replaces the earlier answer and
     * the list shows one group fewer.
     */
    public HashMap<String, List<String>> getData() {
        HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();
        List<String> answer1 = new ArrayList<>();
        answer1.add(getString(R.string.text_answer1));
        List<String> answer2 = new ArrayList<>();
        answer2.add(getString(R.string.text_answer2));
        List<String> answer3 = new ArrayList<>();
        answer3.add(getString(R.string.text_answer3));
        List<String> answer4 = new ArrayList<>();
        answer4.add(getString(R.string.text_answer4));
        List<String> answer5 = new ArrayList<>();
        answer5.add(getString(R.string.text_answer5));
        List<String> answer6 = new ArrayList<>();
        answer6.add(getString(R.string.text_answer6));
        List<String> answer7 = new ArrayList<>();
        answer7.add(getString(R.string.text_answer7));
        List<String> answer8 = new ArrayList<>();
        answer8.add(getString(R.string.text_answer8));
        List<String> answer9 = new ArrayList<>();
        answer9.add(getString(R.string.text_answer9));
        List<String> answer10 = new ArrayList<>();
        answer10.add(getString(R.string.text_answer10));

        // The order of these puts is the order the groups are displayed in.
        expandableListDetail.put(getString(R.string.text_question1), answer1);
        expandableListDetail.put(getString(R.string.text_question2), answer2);
        expandableListDetail.put(getString(R.string.text_question3), answer3);
        expandableListDetail.put(getString(R.string.text_question4), answer4);
        expandableListDetail.put(getString(R.string.text_question5), answer5);
        expandableListDetail.put(getString(R.string.text_question6), answer6);
        expandableListDetail.put(getString(R.string.text_question7), answer7);
        expandableListDetail.put(getString(R.string.text_question8), answer8);
        expandableListDetail.put(getString(R.string.text_question9), answer9);
        expandableListDetail.put(getString(R.string.text_question10), answer10);

        return expandableListDetail;
    }
}
