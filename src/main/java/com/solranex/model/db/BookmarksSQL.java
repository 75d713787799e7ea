package com.solranex.model.db;

public class BookmarksSQL {
}
