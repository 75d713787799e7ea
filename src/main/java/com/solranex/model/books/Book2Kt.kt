package com.solranex.model.books
