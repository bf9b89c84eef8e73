package app.livestock
