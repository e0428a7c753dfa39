/*
 * Declares the operations on a user's operation key (create, validate, update, unlock) and on
 * security questions (find, validate); every method takes the user identifier first.
 */
package com.lordalin.movistar.webservices;

import com.lordalin.movistar.dominio.Question;

import java.util.ArrayList;

public interface OperationKeyService {
    void createOperationKey(String user, String question, String response);
    ArrayList<Question> findSecurityQuestions(String user);
    boolean validateOperationKey(String user,String question, String response);
    void validateSecurityQuestions(String user, String response,ArrayList<Question> qList);
    void updateOperationKey(String user,String question, String response);
    void unlockOperationKey(String user, String response);
}
