package com.lordalin.movistar.dominio;

/**
 * Holds one question and its answer as two mutable strings, both null until their setters run.
 */
public class PreguntasClub {
    String preguntaClub;
    String respClub;
    public PreguntasClub() {};

    public String getPreguntaClub() {
        return preguntaClub;
    }

    public void setPreguntaClub(String preguntaClub) {
        this.preguntaClub = preguntaClub;
    }

    public String getRespClub() {
        return respClub;
    }

    public void setRespClub(String respClub) {
        this.respClub = respClub;
    }
}
