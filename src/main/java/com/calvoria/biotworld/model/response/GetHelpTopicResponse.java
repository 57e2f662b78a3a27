/*
 * Holds help topics with a message and a status code, mapping the JSON key data onto topicList.
 * Each topic carries a decoded question, answer, answer flag, id and parent id, plus an expanded
 * flag that lives outside the JSON and changes only through setExpanded.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHelpTopicResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<HelpTopic> topicList = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ArrayList<HelpTopic> getTopicList() {
        return topicList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTopicList(ArrayList<HelpTopic> topicList) {
        this.topicList = topicList;
    }

    public static class HelpTopic implements Serializable {
        @Expose
        @SerializedName("answer")
        private String answer;
        /**
         * Decoded separately from answer; nothing here checks that a true flag comes with a
         * non-null answer.
         */
        @Expose
        @SerializedName("has_answer")
        private boolean hasAnswer;
        @Expose
        @SerializedName("id")
        private int id;
        /**
         * Primitive int, so a missing or null parent_id reads as 0; nothing here checks it against
         * the ids of other topics.
         */
        @Expose
        @SerializedName("parent_id")
        private int parentId;
        @Expose
        @SerializedName("question")
        private String question;
        private boolean expanded = false;

        public String getAnswer() {
            return answer;
        }

        public int getId() {
            return id;
        }

        /**
         * Named after the parent_id key instead of the field name, like the other snake-case
         * accessors.
         */
        public int getParent_id() {
            return parentId;
        }

        public String getQuestion() {
            return question;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public boolean isHasAnswer() {
            return hasAnswer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setHasAnswer(boolean hasAnswer) {
            this.hasAnswer = hasAnswer;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParent_id(int parentId) {
            this.parentId = parentId;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
