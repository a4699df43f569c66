/*
 * Declares the five template network calls; each takes an endpoint url, a raw token, a JSON params
 * string and a ResponseListener that receives the outcome.
 */
package com.fenbefen.QianBH.mvp.template.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface TemplateModel {
    void getTemplateFolders(String url, String token, String params, ResponseListener responseListener);
    void getTemplates(String url, String token, String params, ResponseListener responseListener);
    void getRecentTemplates(String url, String token, String params, ResponseListener responseListener);
    void addTemplate(String url, String token, String params, ResponseListener responseListener);
    void deleteTemplates(String url, String token, String params, ResponseListener responseListener);
}
