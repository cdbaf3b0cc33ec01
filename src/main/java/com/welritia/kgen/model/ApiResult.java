package com.welritia.kgen.model;

/** Key of the view models' result maps: a request's data under SUCCESS, its error under FAILED. */
public enum ApiResult {
    SUCCESS,
    FAILED
}
