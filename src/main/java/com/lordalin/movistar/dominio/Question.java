/*
 * Carries one question with its text, description and answer. It also keeps per-question state:
 * the chosen radio button id, a check string and two dates held as text. Fields are set through
 * the constructors or setters, with no checks.
 */
package com.lordalin.movistar.dominio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Clase que representa una pregunta.
 */
public class Question implements Parcelable {

    private int id;
    private String text;
    private String descripcion;
    private String birthdate;
    private String cutoffDate;
    private String check;
    /**
     * False unless it is set by the four-argument constructor or setAnswer.
     */
    private boolean answer;
    /**
     * Defaults to 0 until setSelectedRadioButtonId is called.
     */
    private int SelectedRadioButtonId;

    public Question(int id, String text, String descripcion) {
        this.id = id;
        this.text = text;
        this.descripcion=descripcion;
    }

    /**
     * Same as the three-argument constructor, but also sets the answer; the date, check and
     * selection fields keep their defaults.
     */
    public Question(int id, String text, String descripcion, boolean answer) {
        this.id = id;
        this.text = text;
        this.descripcion= descripcion;
        this.answer = answer;
    }

    public Question() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public String getCheck() { return check; }

    public void setCheck(String check) { this.check = check; }

    public int getSelectedRadioButtonId() {
        return SelectedRadioButtonId;
    }

    public void setSelectedRadioButtonId(int selectedRadioButtonId) {
        SelectedRadioButtonId = selectedRadioButtonId;
    }

    public String getBirthdate() { return birthdate; }

    public void setBirthdate(String birthdate) { this.birthdate = birthdate; }

    public String getCutoffDate() { return cutoffDate; }

    public void setCutoffDate(String cutoffDate) { this.cutoffDate = cutoffDate; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
