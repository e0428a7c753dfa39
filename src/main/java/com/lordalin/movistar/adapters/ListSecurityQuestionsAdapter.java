package com.lordalin.movistar.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Question;
import com.lordalin.movistar.utils.Validate;

import java.util.ArrayList;

/**
 * RecyclerView adapter for security questions, where each row shows one input chosen on bind from
 * the question id: a birthdate field for id 9, a cutoff field for id 13 and a yes/no radio group
 * for every other id. Answers go back to the caller only through the three listener interfaces,
 * each checked for null before use. Radio taps report 1 for yes and 2 for no, the birthdate field
 * reports a checked ten-character date with code 3, and the cutoff field reports a checked
 * two-character value with code 4. Failed checks open an alert dialog with the context given to
 * the constructor. A question's isAnswer flag stops a field from reporting again, and emptying a
 * field sets the flag false again.
 */
public class ListSecurityQuestionsAdapter
        extends RecyclerView.Adapter<ListSecurityQuestionsAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, so edits to its Question objects show on the next
     * bind.
     */
    private ArrayList<Question> mDataset;
    /**
     * Set through the setters below; any of them may stay null, in which case the matching event
     * is dropped.
     */
    private OnRadioItemClicked onRadioItemClicked;
    private OnTextChanged onTextChanged;
    private OnTextChangedCutoffDate onTextChangedCutoffDate;
    /**
     * Used only to open the validation alert dialogs.
     */
    private Context context;
    /**
     * Reassigned on every bind. The birthdate text watchers of all holders read this field, so they
     * see the most recently bound question, not necessarily their own row's.
     */
    private Question question;

    public void setOnRadioItemClicked(OnRadioItemClicked onRadioItemClicked) {
        this.onRadioItemClicked = onRadioItemClicked;
    }

    public void setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public void setOnTextChangedCutoffDate(OnTextChangedCutoffDate onTextChangedCutoffDate) {
        this.onTextChangedCutoffDate = onTextChangedCutoffDate;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public ListSecurityQuestionsAdapter(ArrayList<Question> myDataset, Context c) {
        mDataset = myDataset;
        context = c;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ListSecurityQuestionsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                        int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question, parent, false);

        return new MyViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        question = mDataset.get(position);
        // Each holder keeps its own question here, and the cutoff watcher reads this one rather
        // than the shared field.
        holder.boundQuestion = question;
        int id = question.getId();
        holder.textView.setText(question.getDescripcion());
        // All three inputs get a visibility on every bind because a recycled holder may have shown
        // a different kind of question.
        if (id == 9) {
            holder.textLayoutDate.setVisibility(View.VISIBLE);
            holder.radioGroup.setVisibility(View.GONE);
            holder.textLayoutCutoffDate.setVisibility(View.GONE);
            // setText fires the field's TextWatcher, so a stored value goes through the same
            // length check, validation and callback as typed input.
            holder.textInputEditTextDate.setText(question.getBirthdate());
        } else if (id == 13) {
            holder.textLayoutCutoffDate.setVisibility(View.VISIBLE);
            holder.textLayoutDate.setVisibility(View.GONE);
            holder.radioGroup.setVisibility(View.GONE);
            holder.textInputEditTextCutoffDate.setText(question.getCutoffDate());
        } else {
            holder.textLayoutDate.setVisibility(View.GONE);
            holder.radioGroup.setVisibility(View.VISIBLE);
            holder.textLayoutCutoffDate.setVisibility(View.GONE);
            // Both buttons are set explicitly, so an unanswered question shows No checked.
            if(question.isAnswer() == true) {
                holder.radioYes.setChecked(true);
                holder.radioNo.setChecked(false);
            }else {
                holder.radioYes.setChecked(false);
                holder.radioNo.setChecked(true);
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * opcionSelected is 1 for yes and 2 for no, as the radio listeners pass it.
     */
    public interface OnRadioItemClicked {
        void radioItemChecked(int position, int opcionSelected);
    }

    /**
     * idOperacion is 3 for the birthdate field and 4 for the cutoff field.
     */
    public interface OnTextChanged {
        void textChanged(int position, int idOperacion, String answer);
    }

    public interface OnTextChangedCutoffDate {
        void textChangedCutoffDate(int position, int idOperacion, String answer);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;
        public RadioGroup radioGroup;
        public RadioButton radioYes;
        public RadioButton radioNo;
        public TextInputLayout textLayoutDate;
        public TextInputEditText textInputEditTextDate;
        public TextInputLayout textLayoutCutoffDate;
        public TextInputEditText textInputEditTextCutoffDate;
        private Question boundQuestion;

        public MyViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.question);
            radioGroup = v.findViewById(R.id.option_request);
            radioYes = v.findViewById(R.id.radio_yes);
            radioNo = v.findViewById(R.id.radio_no);
            textLayoutDate = v.findViewById(R.id.textInputLayoutDate);
            textInputEditTextDate = v.findViewById(R.id.textInputEditTextDate);
            textLayoutCutoffDate = v.findViewById(R.id.textInputLayoutCutoffDate);
            textInputEditTextCutoffDate = v.findViewById(R.id.textInputEditTextCutoffDate);

            // Reads the whole current text of the field on every change.
            textInputEditTextCutoffDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String answer_str;
                    answer_str = textInputEditTextCutoffDate.getText().toString();

                    // An emptied field resets the flag so the next complete value is reported
                    // again.
                    if (answer_str.equals("")) {
                        boundQuestion.setAnswer(false);
                    }

                    // Only a value of exactly two characters is checked: typing 1 does nothing,
                    // typing 15 runs validateCutoffDate, and an id 13 question that is already
                    // answered is skipped.
                    if (answer_str.length() == 2) {
                        if (boundQuestion.getId() == 13 && boundQuestion.isAnswer() == true) {
                            System.out.println("Ya tenia respuesta");
                        } else {
                            if (Validate.validateCutoffDate(answer_str) == true) {

                                if (onTextChangedCutoffDate != null) {

                                    // getAdapterPosition gives the holder's current position, or
                                    // RecyclerView.NO_POSITION if it is not bound to one.
                                    onTextChangedCutoffDate.textChangedCutoffDate(getAdapterPosition(), 4, answer_str);

                                }
                            }else {
                                Validate.onDialogAlerta("Alerta", "La fecha no cumple el formato", context);
                            }

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            textInputEditTextDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String answer;
                    String answer_str;
                    answer_str = textInputEditTextDate.getText().toString();

                    if (answer_str.equals("")) {
                        question.setAnswer(false);
                    }
                    // Eight characters without a slash get slashes after the second and fourth, so
                    // 01021990 becomes 01/02/1990. Text that already has a slash stays as it is
                    // and reaches the next check only if it is ten characters long.
                    if (answer_str.length() == 8) {
                        String espacio[];
                        espacio = answer_str.split("/");

                        if (espacio.length > 1) {
                            System.out.println("La fecha contiene /");
                        } else {
                            answer = answer_str.substring(0, 2) + "/" + answer_str.substring(2, 4) + "/" + answer_str.substring(4, 8);
                            answer_str = answer;
                        }
                    }
                    if (answer_str.length() == 10) {
                        // A ten-character date is reported only if the shared question is not an
                        // answered id 9 question.
                        if (question.getId() == 9 && question.isAnswer() == true) {
                            System.out.println("Ya tenia respuesta");
                        } else {
                            if (Validate.validateStructureDate(answer_str) == true) {
                                if (onTextChanged != null) {

                                    // The caller receives the reformatted string, not the raw
                                    // field text.
                                    onTextChanged.textChanged(getAdapterPosition(), 3, answer_str);

                                }
                            }else {
                                Validate.onDialogAlerta("Alerta", "La fecha no cumple el formato", context);
                            }
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The buttons report clicks themselves, passing 1 for yes and 2 for no.
            radioYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRadioItemClicked != null) {

                        onRadioItemClicked.radioItemChecked(getAdapterPosition(), 1);

                    }
                }
            });

            radioNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRadioItemClicked != null) {

                        onRadioItemClicked.radioItemChecked(getAdapterPosition(), 2);

                    }
                }
            });
        }

        /**
         * Maps the radio ids to the same codes as the button listeners.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.radio_yes:

                    if (onRadioItemClicked != null) {
                        onRadioItemClicked.radioItemChecked(getAdapterPosition(), 1);
                    }
                    break;
                case R.id.radio_no:

                    if (onRadioItemClicked != null) {
                        onRadioItemClicked.radioItemChecked(getAdapterPosition(), 2);
                        System.out.println("Opción escogida NO");
                    }
                    break;
            }
        }
    }
}
